/*
 * Builds a setup wizard card where the user picks one of three radio options: create a new
 * application server domain, reuse an existing domain, or take the alternative server option that
 * skips all server work. The constructor builds every panel first and then lays them out.
 * validateInput checks only the fields of the selected option, and when every check passes it
 * writes a launcher script and stores it in scriptFile. executeLater later drives that launcher,
 * either to run the configuration script and start the server, or in developer mode to create a
 * domain from a generated Python script. The Swing fields are the shared state: validation reads
 * them, and execution reads them again.
 */
package com.pelsavia.admintool.weblogic;

import com.pelsavia.admintool.installer.SetupWizard;
import com.pelsavia.admintool.installer.SetupWizardHelper;
import com.pelsavia.admintool.installer.TextFileUtil;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.ComponentSizer;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Setup wizard card for creating or configuring a weblogic server domain.
 */
@Deprecated
public class WeblogicInfoCard extends SetupWizard {

	/**
	 * if the serialization stuff changes. generate a number with the
	 * serialver.exe that comes with JDK
	 */
	private static final long serialVersionUID = 509967429633369615L;

	/**
	 * Fields of the new-domain card; validateInput, writeDomainProperties and createPythonScript
	 * all read them at different times.
	 */
	private JTextField domainNameField;
	private JTextField userNameField;
	private JPasswordField passwordField;
	private JPasswordField confirmPasswordField;

	/**
	 * Credentials of the existing-domain card; together with existingPortField they are only
	 * checked for being non-blank.
	 */
	private JTextField existingUsernameField;
	private JPasswordField existingPasswordField;

	/**
	 * The three radios share one ButtonGroup, so at most one is selected; showComponents clicks
	 * newDomainRadio so the new-domain path is the starting state.
	 */
	private JRadioButton newDomainRadio;
	private JRadioButton existingDomainRadio;
	private JRadioButton websphereRadio;

	private JTextField wlHomeField;
	private JTextField domainHomeField;

	private JPanel summaryPanel;

	/**
	 * Launcher written by createNewDomainScriptsIfNeeded at the end of a successful validateInput;
	 * it stays null until then, and runConfigScript and createNewDomain dereference it.
	 */
	private File scriptFile;

	/**
	 * Holds the two domain cards under the names NEW_DOMAIN and EXISTING_DOMAIN; the radio
	 * listener switches cards by these exact strings.
	 */
	private JPanel cardsPanel;
	private JTextField portField;
	private JTextField existingPortField;
	/**
	 * Wraps the server home row and cardsPanel, so disabling it turns off every server field at
	 * once.
	 */
	private JPanel homePanel;
	private JPanel radioPanel;

	public WeblogicInfoCard(ResourceBundle bundle, String appTitle,
			Properties context) {
		super(bundle, appTitle, context);

		// Order matters: showComponents adds the panels built here and calls methods on the radio
		// buttons, which would be null otherwise.
		initComponents();
		showComponents();
	}

	@Override
	protected void initComponents() {
		// 1. radio panel, 2. home panel, 3. card layout panel, 4. summary panel
		radioPanel = createRadioPanel();
		// createInfoPanel also assigns cardsPanel, wlHomeField and the domain fields as side
		// effects, so it must run before anything reads them.
		homePanel = createInfoPanel();
		// Null outside developer mode; showComponents adds the panel only when it exists.
		summaryPanel = createSummaryPanel();

	}

	private JPanel createSummaryPanel() {
		// only show summary in developer mode
		if (!"y".equalsIgnoreCase(System.getProperty("devmode")))
			return null;

		JPanel summaryPanel = new JPanel();
		summaryPanel.setLayout(new BoxLayout(summaryPanel, BoxLayout.Y_AXIS));
		JLabel summaryLabel = new JLabel(resourceBundle.getString("LBL_WL_SUMMARY"));
		summaryPanel.add(createLeftJustifiedPanel(summaryLabel));

		// When developer mode is off this method returns before reaching this line, so
		// summaryConsole can be null; createNewDomain checks for that before appending.
		summaryConsole = new JTextArea();
		summaryConsole.setEditable(false);
		// Read-only output area: only code appends to it, and the user cannot type into it.
		summaryConsole.setEnabled(false);

		summaryLabel.setLabelFor(summaryConsole);
		summaryPanel.add(new JScrollPane(summaryConsole));
		summaryConsole.setBorder(BorderFactory.createLoweredBevelBorder());

		return summaryPanel;
	}

	
	private JPanel createWeblogicHomePanel() {
		JPanel wlHomePanel = new JPanel();
		wlHomePanel.setLayout(new BoxLayout(wlHomePanel, BoxLayout.Y_AXIS));
		JLabel classLabel = new JLabel(resourceBundle.getString("LBL_WL_HOME"));
		
		wlHomePanel.add(createLeftJustifiedPanel(classLabel));
		wlHomePanel.add(Box.createVerticalStrut(10));

		JPanel wlSeverPathPanel = new JPanel();
		wlSeverPathPanel.setLayout(new BorderLayout());

		wlHomeField = new JTextField();
		wlSeverPathPanel.add(
				createLeftJustifiedPanel(wlHomeField), BorderLayout.CENTER);
		classLabel.setLabelFor(wlHomeField);

		// The browse button writes the chosen path into wlHomeField through the inherited
		// createBrowseListener.
		JButton browseButton = new JButton("...");
		browseButton.addActionListener(createBrowseListener(wlHomeField));
		wlSeverPathPanel.add(browseButton, BorderLayout.EAST);

		// Prefill order: the environment variable first, then a fixed Windows folder, then a
		// folder under the user home. If none exists, the field stays empty and
		// isWeblogicHomeValid rejects it later.
		String wlHome = System.getenv("WEBLOGIC_HOME");
		if (wlHome != null) {
			wlHomeField.setText(wlHome);
		} else {
			// check default location
			File wlDir = new File("C:\\Weblogic\\wlserver_10.3");
			if (wlDir.isDirectory()) {
				wlHomeField.setText(wlDir.getPath());
			} else {
				wlDir = new File(System.getProperty("user.home"), "Oracle/Middleware/wlserver_10.3");
				if (wlDir.isDirectory()) {
					wlHomeField.setText(wlDir.getPath());
				}
			}
		}

		wlHomePanel.add(createLeftJustifiedPanel(wlSeverPathPanel));
		return wlHomePanel;
	}

	private JPanel createRadioPanel() {
		JPanel radioButtonsPanel = new JPanel();
		radioButtonsPanel.setLayout(new BoxLayout(radioButtonsPanel, BoxLayout.Y_AXIS));
		
		newDomainRadio = new JRadioButton(
				resourceBundle.getString("LBL_CREATE_NEW_DOMAIN"));
		existingDomainRadio = new JRadioButton(
				resourceBundle.getString("LBL_USE_EXISTING_DOMAIN"));

		websphereRadio = new JRadioButton(
				resourceBundle.getString("LBL_USE_WEBSPHERE"));

		ButtonGroup group = new ButtonGroup();
		group.add(newDomainRadio);
		group.add(existingDomainRadio);
		group.add(websphereRadio);

		radioButtonsPanel.add(newDomainRadio);
		radioButtonsPanel.add(Box.createVerticalStrut(10));
		radioButtonsPanel.add(existingDomainRadio);
		radioButtonsPanel.add(Box.createVerticalStrut(10));
		radioButtonsPanel.add(websphereRadio);

		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
		// A 150-pixel strut indents the radio column from the left edge of the card.
		p.add(Box.createHorizontalStrut(150));
		p.add(radioButtonsPanel);
		
		return p;
	}

	@Override
	protected void showComponents() {
		// Clears any earlier layout, so calling showComponents again rebuilds the card instead of
		// adding the panels twice.
		removeAll();
		this.setBorder(new EmptyBorder(20, 10, 10, 10));

		setLayout(new BorderLayout());

		// all panels below exist now
		JPanel innerInfoPanel = new JPanel();
		innerInfoPanel
				.setLayout(new BoxLayout(innerInfoPanel, BoxLayout.Y_AXIS));

		JLabel desc = new JLabel(resourceBundle.getString("APPSVR_CONFIG_MSG"));
		innerInfoPanel.add(createLeftJustifiedPanel(desc));
		innerInfoPanel.add(Box.createVerticalStrut(25));

		innerInfoPanel.add(radioPanel);
		innerInfoPanel.add(Box.createVerticalStrut(25));
		innerInfoPanel.add(homePanel);
		if (summaryPanel != null) {
			innerInfoPanel.add(Box.createVerticalStrut(16));
			innerInfoPanel.add(summaryPanel);
		}

		add(innerInfoPanel, BorderLayout.CENTER);
		// Listeners must be attached before doClick, otherwise the click would not enable
		// homePanel or select the NEW_DOMAIN card.
		attachRadioListeners();
		newDomainRadio.doClick();

		this.revalidate();
	}

	private JPanel createInfoPanel() {
		cardsPanel = createCardsPanel();
		JPanel weblogicHomePanel = createWeblogicHomePanel();
		
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		JLabel infoLabel = new JLabel(
				resourceBundle.getString("LBL_WL_INFO"));
		p.add(createLeftJustifiedPanel(infoLabel));
		p.add(Box.createVerticalStrut(20));
		p.add(createLeftJustifiedPanel(weblogicHomePanel));
		p.add(Box.createVerticalStrut(16));
		p.add(createLeftJustifiedPanel(cardsPanel));
		return p;
	}

	private void attachRadioListeners() {
		// One listener serves all three radios. It ignores the event source and recomputes from
		// the current selection, so any click leaves the panel in a consistent state.
		ActionListener radioButtonListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean useWeblogic = !websphereRadio.isSelected();
				// Example: clicking the third radio disables the home row and both cards, and the
				// card switch is skipped because the whole panel is disabled anyway.
				setEnabledRecursive(homePanel, useWeblogic);

				if (useWeblogic) {
					CardLayout cl = (CardLayout) (cardsPanel.getLayout());
					boolean isNew = newDomainRadio.isSelected();
					cl.show(cardsPanel, isNew ? "NEW_DOMAIN"
							: "EXISTING_DOMAIN");
				}
			}
		};

		newDomainRadio.addActionListener(radioButtonListener);
		existingDomainRadio.addActionListener(radioButtonListener);
		websphereRadio.addActionListener(radioButtonListener);
	}

	private JPanel createCardsPanel() {
		JPanel newDomainPanel = createNewDomainPanel();
		JPanel existingDomainPanel = createExistingDomainPanel();

		final JPanel cardsPanel = new JPanel();
		// A CardLayout shows its first added card, NEW_DOMAIN, until show() picks another.
		cardsPanel.setLayout(new CardLayout());
		cardsPanel.add(newDomainPanel, "NEW_DOMAIN");
		cardsPanel.add(existingDomainPanel, "EXISTING_DOMAIN");

		return cardsPanel;
	}

	private JPanel createNewDomainPanel() {
		JPanel domainNameuserPasswdPanel = new JPanel();
		domainNameuserPasswdPanel.setLayout(new BoxLayout(
				domainNameuserPasswdPanel, BoxLayout.Y_AXIS));

		domainNameField = new JTextField();
		userNameField = new JTextField();
		portField = new JTextField();
		passwordField = new JPasswordField();
		confirmPasswordField = new JPasswordField();
		
		domainNameuserPasswdPanel.add(Box.createVerticalStrut(5));
		domainNameuserPasswdPanel.add(createLeftJustifiedPanel(
				createLabeledRow(domainNameField, "LBL_DOMAIN_NAME")));
		domainNameuserPasswdPanel.add(Box.createVerticalStrut(5));
		
		domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
				portField, "LBL_DOMAIN_PORT")));
		domainNameuserPasswdPanel.add(Box.createVerticalStrut(5));
		
		domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
				userNameField, "LBL_DOMAIN_ADMIN_USERNAME")));
		domainNameuserPasswdPanel.add(Box.createVerticalStrut(5));
		
		domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
				passwordField, "LBL_DOMAIN_ADMIN_PASSWD")));
		domainNameuserPasswdPanel.add(Box.createVerticalStrut(5));
		
		domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
				confirmPasswordField, "LBL_DOMAIN_ADMIN_CONFIRM_PASSWD")));
		
		// Defaults: admin user name, domain name and port 7001; the passwords start empty so
		// validation forces the user to enter them.
		userNameField.setText("weblogic");
		passwordField.setText("");
		confirmPasswordField.setText("");
		domainNameField.setText("PrimaveraP6EPPM");
		portField.setText("7001");

		domainNameuserPasswdPanel.setBorder(BorderFactory.createTitledBorder(""));

		return domainNameuserPasswdPanel;
	}

	/**
	 * Lays out a label, a 10-pixel gap and the given components in one row; the label is bound to
	 * the first component.
	 */
	private JPanel createFieldRow(JLabel lbl, JComponent... comps) {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

		// Needs at least one component; an empty varargs array makes comps[0] throw
		// ArrayIndexOutOfBoundsException.
		lbl.setLabelFor(comps[0]);
		p.add(lbl);

		p.add(Box.createHorizontalStrut(10));
		
		for(JComponent comp : comps) {
			p.add(comp);
		}
		
		return p;
	}

	private JPanel createExistingDomainPanel() {
		JPanel domainHomePanel = new JPanel();
		domainHomePanel.setLayout(new BoxLayout(domainHomePanel,
				BoxLayout.Y_AXIS));

		JLabel domainHomeLbl = new JLabel(
				resourceBundle.getString("LBL_DOMAIN_HOME"));
		domainHomeField = new JTextField();
		JButton browseButton = new JButton("...");
		browseButton.addActionListener(createBrowseListener(domainHomeField));

		JLabel usernameLbl = new JLabel(resourceBundle
				.getString("LBL_DOMAIN_ADMIN_USERNAME"));
		existingUsernameField = new JTextField();
		
		JLabel portLbl = new JLabel(resourceBundle.getString("LBL_DOMAIN_PORT"));
		existingPortField = new JTextField();
		
		JLabel userPasswdLbl = new JLabel(resourceBundle
				.getString("LBL_DOMAIN_ADMIN_PASSWD"));
		existingPasswordField = new JPasswordField();

		ComponentSizer.uniformSize(domainHomeLbl, portLbl, usernameLbl, userPasswdLbl);

		domainHomePanel.add(Box.createVerticalStrut(5));
		domainHomePanel.add(createLeftJustifiedPanel(createFieldRow(domainHomeLbl, domainHomeField,
				browseButton)));
		domainHomePanel.add(Box.createVerticalStrut(5));
		domainHomePanel.add(createLeftJustifiedPanel(createFieldRow(portLbl, existingPortField)));
		domainHomePanel.add(Box.createVerticalStrut(5));
		domainHomePanel.add(createLeftJustifiedPanel(createFieldRow(usernameLbl, existingUsernameField)));
		domainHomePanel.add(Box.createVerticalStrut(5));
		domainHomePanel.add(createLeftJustifiedPanel(createFieldRow(userPasswdLbl, existingPasswordField)));
		domainHomePanel.setBorder(BorderFactory.createTitledBorder(""));

		return domainHomePanel;
	}

	/**
	 * Probes a port by connecting to it. A successful connection means something is listening, so
	 * it returns true (in use). A refused connection (ConnectException) returns false. Example:
	 * nothing on 7001 → refused → false → validatPort passes.
	 */
	private boolean isPortOpen(String host, int port) {
		Socket socket = null;
		try {
			socket = new Socket(host, port);
			return true;

		} catch (ConnectException ex) {
			return false;
		} catch (IOException ex) {
			// any other failure is treated as the port being in use
			return true;
		} finally {
			if (socket != null) {
				try {
					// The socket was opened only as a probe, so it is closed at once; a failure
					// while closing does not change the result already chosen.
					socket.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * Returns false and warns when the port answers on localhost. MessageFormat formats the int
	 * with the locale's grouping, so 7001 shows as "7,001" in an English locale.
	 */
	public boolean validatPort(int port) {
		if (isPortOpen("localhost", port)) {

			JOptionPane.showMessageDialog(null,
					MessageFormat.format(resourceBundle.getString("PORT_IN_USE"), port),
					appTitle, JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Order of checks: the server home comes first for both domain options, then the option's own
	 * fields. Each check shows its own dialog and stops at the first failure.
	 */
	@Override
	public boolean validateInput() {
		// nothing to check for websphere
		if (websphereRadio.isSelected())
			return true;

		if (!isWeblogicHomeValid()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("ERR_WL_HOME"),
					appTitle, JOptionPane.ERROR_MESSAGE);
			return false;
		}

		if (newDomainRadio.isSelected()) {
			if (!validateTextField(domainNameField, "ERR_BLANK_DOMAIN_NAME"))
				return false;
			if (!validateTextField(portField, "ERR_BLANK_WL_PORT"))
				return false;
			int port;
			try {
				// Parsing runs only after the blank check. Non-numeric text such as "70a1" reuses
				// the blank-port message and selects the field for correction.
				port = Integer.parseInt(portField.getText().trim());
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(null, resourceBundle.getString("ERR_BLANK_WL_PORT"),
						appTitle, JOptionPane.ERROR_MESSAGE);
				portField.selectAll();
				portField.requestFocus();
				return false;
			}
			if (!validatPort(port))
				return false;
			if (!validateTextField(userNameField,
					"ERR_BLANK_WL_ADMIN_USER_NAME"))
				return false;
			if (!validateTextField(passwordField, "ERR_BLANK_WL_ADMIN_PASSWD"))
				return false;
			if (!validateTextField(confirmPasswordField, "ERR_CONFIRM_PASSWD"))
				return false;
			if (!validatePasswords(passwordField, confirmPasswordField))
				return false;
			if (!validatePasswordPolicy()) {
				return false;
			}
		} else {
			// For an existing domain, the home must contain a bin folder; the port is checked for
			// blankness only and is never parsed or probed.
			if (!isDomainHomeValid()) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("ERR_DOMAIN_HOME"), appTitle,
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (!validateTextField(existingPortField,
					"ERR_BLANK_WL_PORT"))
				return false;
			if (!validateTextField(existingUsernameField,
					"ERR_BLANK_WL_ADMIN_USER_NAME"))
				return false;
			if (!validateTextField(existingPasswordField,
					"ERR_BLANK_WL_ADMIN_PASSWD"))
				return false;
		}

		// Runs only after every check passes, so scriptFile is set only by a successful
		// validation.
		createNewDomainScriptsIfNeeded();

		return true;
	}

	private boolean isDomainHomeValid() {
		// A domain home counts as valid when it exists and contains a bin subfolder.
		boolean valid = isValidHome(domainHomeField.getText(), "bin");
		if (!valid) {
			domainHomeField.selectAll();
			domainHomeField.requestFocus();
		}
		return valid;
	}

	private boolean isWeblogicHomeValid() {
		// The server home counts as valid when it exists and contains a server subfolder.
		boolean valid = isValidHome(wlHomeField.getText(), "server");
		if (!valid) {
			wlHomeField.selectAll();
			wlHomeField.requestFocus();
		}
		return valid;
	}

	/**
	 * Null or empty input fails at once. Otherwise both the folder and the subfolder must exist;
	 * for example, /opt/wl with "server" passes only if /opt/wl/server exists.
	 */
	private boolean isValidHome(String homeFolder, String subFolder) {
		if (homeFolder == null || homeFolder.length() == 0)
			return false;

		File dir = new File(homeFolder);
		return dir.exists() && (new File(homeFolder, subFolder)).exists();
	}

	private int startWeblogic() {
		// The scripts folder is resolved as ../scripts, relative to the process working directory.
		final File workDir = new File("..", "scripts");
		final List<String> command = new ArrayList<String>();
		File batFile;
		// On Windows, "cmd /c start" opens the script in its own console and returns at once;
		// elsewhere sh runs the script directly.
		if (isWindows()) {
			command.add("cmd");
			command.add("/c");
			command.add("start");
			batFile = new File(workDir, "start_Primavera.bat");
		} else {
			command.add("sh");
			batFile = new File(workDir, "start_Primavera.sh");
		}
		command.add(batFile.getAbsolutePath());

		// Runs on a background thread so the wizard does not block while the server runs; the
		// method returns 0 without waiting for runCommand's exit code.
		Thread wlthread = new Thread(new Runnable() {

			@Override
			public void run() {
				runCommand(command, workDir, null);
			}
		});
		wlthread.start();
		return 0;
	}

	private int runConfigScript() {
		final File workDir = new File("..", "scripts");

		File propFile = new File(workDir, "domain.properties");
		File pyFile = new File(workDir, "primavera_config.py");

		final List<String> command = new ArrayList<String>();
		// Arguments: the launcher, then -loadProperties with the properties file, then the Python
		// script. The launcher forwards all of its arguments to the scripting tool through %* or
		// $*.
		command.add(scriptFile.getAbsolutePath());
		command.add("-loadProperties");
		command.add(propFile.getAbsolutePath());
		command.add(pyFile.getAbsolutePath());

		// Returns runCommand's exit code; executeLater4Release starts the server only when it is
		// 0.
		return runCommand(command, workDir, null);
	}

	@Override
	public boolean executeLater() {
		// Boolean.getBoolean is true only when the devmode system property equals "true", ignoring
		// case.
		if (Boolean.getBoolean("devmode"))
			return executeLater4Developer();
		else
			return executeLater4Release();
	}

	public boolean executeLater4Release() {
		// do nothing for websphere
		if (websphereRadio.isSelected())
			return true;

		// The card is disabled during the blocking work so its fields cannot change while they are
		// being read, and it is re-enabled afterwards.
		setEnabledRecursive(this, false);

		// && short-circuits: the config script runs only if the properties were written, and the
		// server starts only if the script exits with 0.
		if (writeDomainProperties() && runConfigScript() == 0) {
			startWeblogic();
		}

		setEnabledRecursive(this, true);

		return true;
	}

	private boolean writeDomainProperties() {
		// The properties file must already exist; if it is missing, this method throws a
		// RuntimeException instead of returning false.
		File wlPropFile = new File("../scripts", "domain.properties");
		if (!wlPropFile.exists()) {
			throw new RuntimeException(
					"installation error: PV_HOME/scripts/domain.properties not found!");
		}
		String wlPropFullName = (new File("../scripts", "domain.properties"))
				.getAbsolutePath();

		// Every key from the products properties is written as "true" into the domain properties,
		// on top of the values loaded from the file.
		Properties prodProp = SetupWizardHelper.loadProductsProperties();
		Properties wlProp = new Properties();
		InputStream in = null;
		InputStream in2 = null;
		FileOutputStream out = null;
		try {
			in2 = new FileInputStream(wlPropFullName);
			wlProp.load(in2);

			// every known product is switched on
			for (Enumeration<?> propNames = prodProp.propertyNames(); propNames
					.hasMoreElements();) {
				String key = (String) propNames.nextElement();
				wlProp.put(key, "true");
			}

			// Both home paths pass through TextFileUtil.fixForPython before storage, because the
			// Python configuration script reads them.
			wlProp.put("webLogicHome", TextFileUtil.fixForPython(wlHomeField
					.getText()));
			wlProp.put("primaveraHome", TextFileUtil.fixForPython((new File(".."))
					.getAbsolutePath()));
			// Any os.name starting with "Windows" maps to "Windows"; every other name maps to
			// "Unix".
			wlProp.put("operatingSystem",
					System.getProperty("os.name").startsWith("Windows") ? "Windows"
							: "Unix");
			// The myjavahome system property overrides the JDK home. If it is unset or empty, the
			// running JVM's java.home is used.
			String userJavaHome = System.getProperty("myjavahome");
			if (StrUtil.isEmpty(userJavaHome))
				userJavaHome = System.getProperty("java.home");
			wlProp.put("JdkHome", TextFileUtil.fixForPython(userJavaHome));

			// A new domain uses the typed name. An existing domain takes the last segment of its
			// home path, e.g. /u01/domains/mydomain → mydomain.
			if (newDomainRadio.isSelected()) {
				wlProp.put("userName", userNameField.getText());
				wlProp.put("domName", domainNameField.getText());
				wlProp.put("passWord",
						String.valueOf(passwordField.getPassword()));
			} else {
				wlProp.put("userName",
						existingUsernameField.getText());
				String existingDomainName = new File(domainHomeField.getText())
						.getName();
				wlProp.put("domName", existingDomainName);
				wlProp.put("passWord", String.valueOf(existingPasswordField
						.getPassword()));
			}

			// Overwrites the same file it loaded, keeping the loaded keys plus the new ones. An
			// IOException is logged and the method returns false, so the caller skips the script.
			out = new FileOutputStream(wlPropFile);
			wlProp.store(out, null);
		} catch (IOException e) {
			LogFactory.getLogger(this.getClass()).error("updating domain.properties failed.",
					e);
			return false;
		} finally {
			IOCloserUtils.close(in);
			IOCloserUtils.close(in2);
			IOCloserUtils.close(out);
		}

		return true;

	}

	/**
	 * The developer path acts only for the new-domain option; the other two options just disable
	 * and re-enable the card.
	 */
	public boolean executeLater4Developer() {
		setEnabledRecursive(this, false);

		if (newDomainRadio.isSelected()) {
			// An exit code of 0 yields the domain name; anything else yields null, so no dialog
			// appears.
			String newDomainName = (createNewDomain() == 0 ? domainNameField
					.getText() : null);

			if (!StrUtil.isEmpty(newDomainName)) {
				JOptionPane.showMessageDialog(null,
						newDomainName + " created!");
			}
		}

		setEnabledRecursive(this, true);

		return true;
	}

	private int createNewDomain() {

		// Both the launcher and the Python script are written to the current directory, which also
		// becomes the command's working directory.
		String workDir = ".";
		File pyfile = createPythonScript(workDir);

		final List<String> command = new ArrayList<String>();
		command.add(scriptFile.getAbsolutePath());
		command.add(pyfile.getAbsolutePath());

		int exitCode = runCommand(command, new File(workDir), null);

		// Appends the success message only in developer mode, where summaryConsole exists.
		if (exitCode == 0 && summaryConsole != null) {
			String newDomainName = domainNameField.getText();

			summaryConsole.append(MessageFormat.format(resourceBundle
					.getString("MSG_DOMAIN_CREATED_SUCCESSFULLY"),
					newDomainName));
		}
		return exitCode;
	}

	private void createNewDomainScriptsIfNeeded() {
		String workDir = ".";
		boolean isWin = isWindows();

		StringBuilder wlstScripts = new StringBuilder();
		String wlHome = wlHomeField.getText();
		// The launcher uses the running JVM's java.home, not the myjavahome override that
		// writeDomainProperties applies.
		String jreHome = System.getProperty("java.home");

		if (isWin) {
			// Each variant sets both homes, loads the server environment script, then runs the
			// scripting tool with every argument it received.
			wlstScripts.append("@echo Running Weblogic Configuration ...\n");
			wlstScripts.append("set WL_HOME=").append(wlHome).append("\n");
			wlstScripts.append("set JRE_HOME=").append(jreHome).append("\n");
			wlstScripts
					.append("call \"%WL_HOME%\\server\\bin\\setWLSEnv.cmd\"\n");
			wlstScripts
					.append("\"%JRE_HOME%\\bin\\java\" -Dweblogic.management.confirmKeyfileCreation=true weblogic.WLST %* \n");
		} else {
			wlstScripts.append("#!/bin/sh\n");
			wlstScripts.append("echo Running Weblogic Configuration ...\n");
			wlstScripts.append("WL_HOME=").append(wlHome).append("\n");
			wlstScripts.append("JRE_HOME=").append(jreHome).append("\n");
			wlstScripts.append(". \"$WL_HOME/server/bin/setWLSEnv.sh\"\n");
			wlstScripts
					.append("\"$JRE_HOME/bin/java\" -Dweblogic.management.confirmKeyfileCreation=true weblogic.WLST $* \n");
		}

		// The file extension follows the OS, so executeWLST.cmd on Windows and executeWLST.sh
		// elsewhere.
		scriptFile = writeFile("executeWLST" + (isWin ? ".cmd" : ".sh"),
				wlstScripts.toString(), workDir);
	}

	// escapes a value for use inside a single-quoted python string literal
	private static String escapePython(String value) {
		// Backslashes are doubled first so the backslashes added before quotes are not doubled
		// again: a'b\ → a'b\\ → a\'b\\.
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}

	private File createPythonScript(String workDir) {
		StringBuilder wlstScripts = new StringBuilder();

		// The script takes BEA_HOME and WL_HOME from its environment, so they must be set by the
		// launcher and the environment script it loads.
		wlstScripts.append("if __name__ == '__main__':\n");
		wlstScripts
				.append("    from wlstModule import *#@UnusedWildImport\n");
		wlstScripts.append("import os\n");
		wlstScripts.append("beaHome=os.environ[\"BEA_HOME\"]\n");
		wlstScripts.append("wlHome=os.environ[\"WL_HOME\"]\n");
		wlstScripts
				.append("readTemplate(wlHome + \"/common/templates/domains/wls.jar\")\n");

		// The listen ports 7001 and 7002 are fixed in the script; portField's value is not used
		// here.
		wlstScripts.append("cd('Servers/AdminServer')\n");
		wlstScripts.append("set('ListenAddress','')\n");
		wlstScripts.append("set('ListenPort', 7001)\n");
		wlstScripts.append("create('AdminServer','SSL')\n");
		wlstScripts.append("cd('SSL/AdminServer')\n");
		wlstScripts.append("set('Enabled', 'True')\n");
		wlstScripts.append("set('ListenPort', 7002)\n");

		wlstScripts.append("cd('/')\n");
		// The user path is fixed at weblogic, and only the password comes from the form.
		wlstScripts
				.append("cmo=cd('Security/base_domain/User/weblogic')\n");
		wlstScripts.append("cmo.setPassword('")
				.append(escapePython(new String(passwordField.getPassword()))).append("')\n");

		// Overwriting is enabled, so rerunning with the same name replaces that domain folder.
		wlstScripts.append("setOption('OverwriteDomain', 'true')\n");

		// The domain is written to beaHome/user_projects/domains/<name>, with the name escaped for
		// the single-quoted literal.
		wlstScripts.append("writeDomain(beaHome + '/user_projects/domains/")
				.append(escapePython(domainNameField.getText())).append("')\n");
		wlstScripts.append("closeTemplate()\n");
		// Python 2 print statement syntax.
		wlstScripts.append("print \"script returns SUCCESS\"\n");
		wlstScripts.append("exit()\n");

		return writeFile("createDomain.py", wlstScripts.toString(), workDir);
	}

	@Override
	public String getDescription() {
		return resourceBundle.getString("WLCONFIG_RUNNING");
	}

	/**
	 * Policy: 8 to 20 characters, with at least one digit and at least one letter. Other
	 * characters count only toward the length. Example: "abcdefg1" passes; "abcdefgh" fails the
	 * count check and shows the policy dialog.
	 */
	private boolean validatePasswordPolicy() {
		char[] password = passwordField.getPassword();
    	
    	if (password == null || password.length < 8 || password.length > 20) 
    		return false;
    		
    	int numDigits = 0;
    	int numAlpha = 0;
    	for(char ch : password) {
    		if (Character.isDigit(ch)) {
    			++numDigits;
    		} else if (Character.isLetter(ch)) {
    			++numAlpha;
    		}
    	}
    	
    	// Reaching the dialog means the length was within range but a digit or a letter was
    	// missing.
    	if (numDigits >= 1 && numAlpha >= 1) 
    		return true;
    	
		JOptionPane.showMessageDialog(null,
				resourceBundle.getString("msg.user.password.policy"));
    	return false;
	}

}
