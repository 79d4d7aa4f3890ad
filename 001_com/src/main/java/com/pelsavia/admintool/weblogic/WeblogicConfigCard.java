/*
 * Swing wizard card that gathers WebLogic settings and then configures and starts a WebLogic
 * domain. The user either creates a new domain, points at an existing one, or picks WebSphere,
 * which greys out every WebLogic field. validateInput checks the choice, and on success it writes
 * a platform-specific WLST launcher script whose file is kept in wlstScriptFile. executeLater then
 * merges the form values into ../scripts/domain.properties and runs the launcher against that file
 * and primavera_config.py. Only if that run exits with 0 does it start the server on a background
 * thread. The two radio options share the card layout and the port, user and password fields, and
 * newDomainRadio decides which set of fields is read.
 */
package com.pelsavia.admintool.weblogic;

import com.pelsavia.admintool.dbsetupinfocollector.DBSetupPropertiesHelper;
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
 * A wizard step; the ResourceBundle and context given to the constructor are used through the
 * inherited resourceBundle and context members.
 */
public class WeblogicConfigCard
    extends SetupWizard
{
    private static final long serialVersionUID = 509967429633369615L;

    private JTextField domainNameField;
    private JTextField adminUserField;
    private JPasswordField adminPasswordField;
    private JPasswordField confirmPasswordField;

    private JTextField existingAdminUserField;
    private JPasswordField existingAdminPasswordField;

    private JRadioButton newDomainRadio;
    private JRadioButton existingDomainRadio;

    private JRadioButton websphereRadio;

    private JTextField weblogicHomeField;
    private JTextField existingDomainHomeField;

    private JPanel statusPanel;

    /**
     * Launcher written by createConfigScript during a successful validateInput and read by
     * runConfigScript, so validateInput must succeed before executeLater runs a WebLogic
     * configuration.
     */
    private File wlstScriptFile;

    /**
     * Holds the new-domain and existing-domain panels under the card names NEW_DOMAIN and
     * EXISTING_DOMAIN, which the radio listener shows by name.
     */
    private JPanel cardsPanel;

    private JTextField portField;
    private JTextField existingPortField;

    /**
     * Root of every WebLogic input; the radio listener enables or disables it as a whole when
     * WebSphere is toggled.
     */
    private JPanel configPanel;

    public WeblogicConfigCard(ResourceBundle bundle, String appTitle, Properties context)
    {
        // The fields must be built before showComponents lays them out and wires listeners to
        // them.
        super(bundle, appTitle, context);
        initComponents();
        showComponents();
    }

    @Override
    protected void initComponents()
    {
        // Returned panel is not kept, but this call creates the three grouped radio buttons that
        // addRadioListeners, refresh and validateInput use, so it must run first.
        createRadioButtonsPanel();
        configPanel = createConfigPanel();
        statusPanel = createStatusPanel();
    }

    private JPanel createStatusPanel()
    {
        // The summary panel is built only when the system property devmode equals y, ignoring
        // case; otherwise null is returned and showComponents leaves the panel out.
        if (!"y".equalsIgnoreCase(System.getProperty("devmode")))
        {
            return null;
        }

        JPanel statusPanel = new JPanel();
        statusPanel.setLayout(new BoxLayout(statusPanel, BoxLayout.Y_AXIS));

        JLabel summaryLabel = new JLabel(resourceBundle.getString("LBL_WL_SUMMARY"));
        statusPanel.add(createLeftJustifiedPanel(summaryLabel));
        summaryConsole = new JTextArea();
        summaryConsole.setEditable(false);
        summaryConsole.setEnabled(false);
        summaryLabel.setLabelFor(summaryConsole);
        statusPanel.add(new JScrollPane(summaryConsole));

        summaryConsole.setBorder(BorderFactory.createLoweredBevelBorder());

        return statusPanel;
    }

    private JPanel createWeblogicHomePanel()
    {
        JPanel wlHomePanel = new JPanel();
        wlHomePanel.setLayout(new BoxLayout(wlHomePanel, BoxLayout.Y_AXIS));

        JLabel classLabel = new JLabel(resourceBundle.getString("LBL_WL_HOME"));
        wlHomePanel.add(createLeftJustifiedPanel(classLabel));
        wlHomePanel.add(Box.createVerticalStrut(10));

        JPanel wlSeverPathPanel = new JPanel();
        wlSeverPathPanel.setLayout(new BorderLayout());
        weblogicHomeField = new JTextField();
        wlSeverPathPanel.add(createLeftJustifiedPanel(weblogicHomeField), BorderLayout.CENTER);

        classLabel.setLabelFor(weblogicHomeField);
        JButton browseButton = new JButton("...");
        browseButton.addActionListener(createBrowseListener(weblogicHomeField));
        wlSeverPathPanel.add(browseButton, BorderLayout.EAST);

        // Pre-fill order is the WEBLOGIC_HOME environment variable, then a fixed Windows install
        // folder, then a folder under the user's home; if none of these exists the field stays
        // blank for the user to fill in.
        String wlHome = System.getenv("WEBLOGIC_HOME");
        if (wlHome != null)
        {
            weblogicHomeField.setText(wlHome);
        } else {
            File wlDir = new File("C:\\Weblogic\\wlserver_10.3");
            if (wlDir.isDirectory())
            {
                weblogicHomeField.setText(wlDir.getPath());
            } else {
                wlDir = new File(System.getProperty("user.home"), "Oracle/Middleware/wlserver_10.3");
                if (wlDir.isDirectory())
                {
                    weblogicHomeField.setText(wlDir.getPath());
                }
            }
        }

        wlHomePanel.add(createLeftJustifiedPanel(wlSeverPathPanel));

        return wlHomePanel;
    }

    private JPanel createRadioButtonsPanel()
    {
        JPanel radioButtonsPanel = new JPanel();
        radioButtonsPanel.setLayout(new BoxLayout(radioButtonsPanel, BoxLayout.Y_AXIS));

        newDomainRadio = new JRadioButton(resourceBundle.getString("LBL_CREATE_NEW_DOMAIN"));
        existingDomainRadio = new JRadioButton(resourceBundle.getString("LBL_USE_EXISTING_DOMAIN"));
        websphereRadio = new JRadioButton(resourceBundle.getString("LBL_USE_WEBSPHERE"));

        // The ButtonGroup makes the three choices mutually exclusive, so exactly one of them can
        // be selected at a time.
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
        p.add(Box.createHorizontalStrut(150));
        p.add(radioButtonsPanel);
        return p;
    }

    @Override
    protected void showComponents()
    {
        // Clearing first lets this method be called again without adding the panels twice.
        removeAll();

        this.setBorder(new EmptyBorder(20, 10, 10, 10));
        setLayout(new BorderLayout());

        JPanel innerInfoPanel = new JPanel();
        innerInfoPanel.setLayout(new BoxLayout(innerInfoPanel, BoxLayout.Y_AXIS));
        innerInfoPanel.add(configPanel);
        if (statusPanel != null)
        {
            innerInfoPanel.add(Box.createVerticalStrut(16));
            innerInfoPanel.add(statusPanel);
        }
        add(innerInfoPanel, BorderLayout.CENTER);

        // Listeners are wired after layout; refresh later fires them through doClick to pick the
        // initial card.
        addRadioListeners();
        fillDebugCredentials();
        revalidate();
    }

    private JPanel createConfigPanel()
    {
        cardsPanel = createCardsPanel();
        JPanel weblogicHomePanel = createWeblogicHomePanel();

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

        JLabel infoLabel = new JLabel(resourceBundle.getString("LBL_WL_INFO"));
        p.add(createLeftJustifiedPanel(infoLabel));
        p.add(Box.createVerticalStrut(20));
        p.add(createLeftJustifiedPanel(weblogicHomePanel));
        p.add(Box.createVerticalStrut(16));
        p.add(createLeftJustifiedPanel(cardsPanel));

        return p;
    }

    private void addRadioListeners()
    {
        ActionListener radioButtonListener = new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Any choice other than WebSphere counts as WebLogic, so both domain options
                // enable the config panel.
                boolean useWeblogic = !websphereRadio.isSelected();

                setEnabledRecursive(configPanel, useWeblogic);

                if (useWeblogic)
                {
                    // show the selected card panel.
                    CardLayout cl = (CardLayout)(cardsPanel.getLayout());
                    boolean isNew = newDomainRadio.isSelected();
                    // These names must match the ones used in createCardsPanel, or CardLayout
                    // shows nothing new.
                    cl.show(cardsPanel, isNew ? "NEW_DOMAIN" : "EXISTING_DOMAIN");
                }
            }
        };
        newDomainRadio.addActionListener(radioButtonListener);
        existingDomainRadio.addActionListener(radioButtonListener);
        websphereRadio.addActionListener(radioButtonListener);
    }

    private JPanel createCardsPanel()
    {
        JPanel newDomainPanel = createNewDomainPanel();
        JPanel existingDomainPanel = createExistingDomainPanel();

        JPanel cardsPanel = new JPanel();
        cardsPanel.setLayout(new CardLayout());
        cardsPanel.add(newDomainPanel, "NEW_DOMAIN");
        cardsPanel.add(existingDomainPanel, "EXISTING_DOMAIN");
        return cardsPanel;
    }

    private JPanel createNewDomainPanel()
    {
        JPanel domainNameuserPasswdPanel = new JPanel();
        domainNameuserPasswdPanel.setLayout(new BoxLayout(domainNameuserPasswdPanel, BoxLayout.Y_AXIS));

        domainNameField = new JTextField();
        adminUserField = new JTextField();
        portField = new JTextField();
        adminPasswordField = new JPasswordField();
        confirmPasswordField = new JPasswordField();

        domainNameuserPasswdPanel.add(Box.createVerticalStrut(15));
        domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
            domainNameField, "LBL_DOMAIN_NAME")));
        domainNameuserPasswdPanel.add(Box.createVerticalStrut(15));
        domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
            portField, "LBL_DOMAIN_PORT")));
        domainNameuserPasswdPanel.add(Box.createVerticalStrut(15));
        domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
            adminUserField, "LBL_DOMAIN_ADMIN_USERNAME")));
        domainNameuserPasswdPanel.add(Box.createVerticalStrut(15));
        domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
            adminPasswordField, "LBL_DOMAIN_ADMIN_PASSWD")));
        domainNameuserPasswdPanel.add(Box.createVerticalStrut(15));
        domainNameuserPasswdPanel.add(createLeftJustifiedPanel(createLabeledRow(
            confirmPasswordField, "LBL_DOMAIN_ADMIN_CONFIRM_PASSWD")));

        adminUserField.setText("weblogic");
        adminPasswordField.setText("");
        confirmPasswordField.setText("");

        domainNameField.setText("PrimaveraP6EPPM");
        portField.setText("7001");

        return domainNameuserPasswdPanel;
    }

    /**
     * Lays out a label followed by one or more components in a row; the label is linked to the
     * first component only, so in the domain-home row the text field, not the browse button, is
     * the label's target.
     */
    private JPanel createLabeledRow(JLabel lbl, JComponent... comps)
    {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        lbl.setLabelFor(comps[0]);
        p.add(lbl);
        p.add(Box.createHorizontalStrut(10));
        for (JComponent comp : comps)
        {
            p.add(comp);
        }
        return p;
    }

    private JPanel createExistingDomainPanel()
    {
        JPanel domainHomePanel = new JPanel();
        domainHomePanel.setLayout(new BoxLayout(domainHomePanel, BoxLayout.Y_AXIS));

        JLabel domainHomeLbl = new JLabel(resourceBundle.getString("LBL_DOMAIN_HOME"));
        existingDomainHomeField = new JTextField();
        JButton browseButton = new JButton("...");
        browseButton.addActionListener(createBrowseListener(existingDomainHomeField));

        JLabel usernameLbl = new JLabel(resourceBundle.getString("LBL_DOMAIN_ADMIN_USERNAME"));
        existingAdminUserField = new JTextField();

        JLabel portLbl = new JLabel(resourceBundle.getString("LBL_DOMAIN_PORT"));
        existingPortField = new JTextField();

        JLabel userPasswdLbl = new JLabel(resourceBundle.getString("LBL_DOMAIN_ADMIN_PASSWD"));
        existingAdminPasswordField = new JPasswordField();

        // The four labels are sized together through ComponentSizer, so the fields in the rows
        // below start at the same horizontal position.
        ComponentSizer.uniformSize(domainHomeLbl, portLbl, usernameLbl, userPasswdLbl);

        domainHomePanel.add(Box.createVerticalStrut(5));
        domainHomePanel.add(createLeftJustifiedPanel(createLabeledRow(
            domainHomeLbl, existingDomainHomeField, browseButton)));

        domainHomePanel.add(Box.createVerticalStrut(5));
        domainHomePanel.add(createLeftJustifiedPanel(createLabeledRow(portLbl, existingPortField)));

        domainHomePanel.add(Box.createVerticalStrut(5));
        domainHomePanel.add(createLeftJustifiedPanel(createLabeledRow(usernameLbl,
            existingAdminUserField)));

        domainHomePanel.add(Box.createVerticalStrut(5));
        domainHomePanel.add(createLeftJustifiedPanel(createLabeledRow(userPasswdLbl,
            existingAdminPasswordField)));

        domainHomePanel.setBorder(BorderFactory.createTitledBorder(""));

        return domainHomePanel;
    }

    private void fillDebugCredentials()
    {
        // Casts the context to DBSetupPropertiesHelper, so the Properties given to the constructor
        // must be that type; in debug mode both password fields get a fixed value to speed up
        // testing.
        if (((DBSetupPropertiesHelper)context).isDebug())
        {
            adminPasswordField.setText("weblogic1");
            confirmPasswordField.setText("weblogic1");
        }
    }

    @Override
    public boolean validateInput()
    {
        // The WebLogic home is checked for every choice, before any option-specific checks.
        if (!validateWeblogicHome())
        {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("ERR_WL_HOME"), appTitle,
                JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (newDomainRadio.isSelected())
        {
            // Checks short-circuit in order, so only the first failing check shows its message and
            // takes focus; note that the password policy is checked before the blank-password
            // check.
            if (!validateTextField(domainNameField, "ERR_BLANK_DOMAIN_NAME")
                || !checkDomainNotExists()
                || !validateTextField(portField, "ERR_BLANK_WL_PORT")
                || !validatePortText(portField)
                || !validatePassword()
                || !validateTextField(adminUserField, "ERR_BLANK_WL_ADMIN_USER_NAME")
                || !validateTextField(adminPasswordField, "ERR_BLANK_WL_ADMIN_PASSWD")
                || !validateTextField(confirmPasswordField, "ERR_CONFIRM_PASSWD")
                || !validatePasswords(adminPasswordField, confirmPasswordField))
            {
                return false;
            }
        } else {
            if (!validateDomainHome())
            {
                JOptionPane.showMessageDialog(null, resourceBundle.getString("ERR_DOMAIN_HOME"),
                    appTitle, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!validateTextField(existingPortField, "ERR_BLANK_WL_PORT")
                || !validateTextField(existingAdminUserField, "ERR_BLANK_WL_ADMIN_USER_NAME")
                || !validateTextField(existingAdminPasswordField, "ERR_BLANK_WL_ADMIN_PASSWD"))
            {
                return false;
            }
        }

        // Runs only when every check passed, so the launcher script always reflects the validated
        // WebLogic home.
        createConfigScript();
        return true;
    }

    /**
     * Password must be 8 to 20 characters and contain at least one digit and one letter; other
     * characters are allowed but not counted. For example, "abcd1234" passes, while "abcdefgh"
     * fails because it has no digit.
     */
    private boolean validatePassword()
    {
        char[] password = adminPasswordField.getPassword();
        if (password == null || password.length < 8 || password.length > 20) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString(
                "msg.user.password.policy"));
            return false;
        }

        int numDigits = 0;
        int numAlpha = 0;
        for (char ch : password) {
            if (Character.isDigit(ch)) {
                ++numDigits;
            } else if (Character.isLetter(ch)) {
                ++numAlpha;
            }
        }

        if (numDigits < 1 || numAlpha < 1) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString(
                "msg.user.password.policy"));
            return false;
        }

        return true;
    }

    /**
     * Looks for the domain at <WebLogic home>/../user_projects/domains/<name>, next to the
     * WebLogic home. For example, with home /opt/wl/wlserver and name dom1 it checks
     * /opt/wl/user_projects/domains/dom1, and it rejects the name if anything already exists
     * there.
     */
    private boolean checkDomainNotExists()
    {
        File newDomainLocation = new File(weblogicHomeField.getText(),
            "../user_projects/domains/" + domainNameField.getText());
        if (newDomainLocation.exists())
        {
            domainNameField.selectAll();
            domainNameField.requestFocus();
            JOptionPane.showMessageDialog(null,
                resourceBundle.getString("ERR_SAME_WL_DOMAIN_EXISTS"));
            return false;
        }
        return true;
    }

    private boolean validateDomainHome()
    {
        // An existing domain home must contain a bin folder.
        boolean valid = isValidHome(existingDomainHomeField.getText(), "bin");
        if (!valid)
        {
            existingDomainHomeField.selectAll();
            existingDomainHomeField.requestFocus();
        }
        return valid;
    }

    private boolean validateWeblogicHome()
    {
        // A WebLogic home must contain a server folder.
        boolean valid = isValidHome(weblogicHomeField.getText(), "server");
        if (!valid)
        {
            weblogicHomeField.selectAll();
            weblogicHomeField.requestFocus();
        }
        return valid;
    }

    /**
     * Returns false for a null or empty path; otherwise both the folder and the named child must
     * exist. For example, "/opt/wl" with "server" needs /opt/wl/server to exist.
     */
    private boolean isValidHome(String homeFolder, String subFolder)
    {
        if ((homeFolder == null) || homeFolder.length() == 0)
        {
            return false;
        }

        File dir = new File(homeFolder);
        return dir.exists() && new File(homeFolder, subFolder).exists();
    }

    private void startWeblogic()
    {
        // Paths are relative to the process working directory, so the start script is looked up in
        // the scripts folder beside it.
        final File workDir = new File("..", "scripts");
        final List<String> command = new ArrayList<String>();
        File batFile;
        if (isWindows())
        {
            command.add("cmd");
            command.add("/c");
            batFile = new File(workDir, "start_Primavera.bat");
        } else {
            command.add("sh");
            batFile = new File(workDir, "start_Primavera.sh");
        }
        // On Windows the batch file runs through cmd /c; elsewhere the shell script runs through
        // sh, so it needs no execute bit.
        command.add(batFile.getAbsolutePath());

        // the server is started in its own thread so the wizard does not block
        Thread wlthread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                runCommand(command, workDir, null);
            }
        });
        // Nothing waits on this thread or reads its result, so a failed server start is not
        // reported back to the wizard.
        wlthread.start();
    }

    private int runConfigScript()
    {
        File workDir = new File("..", "scripts");
        File propFile = new File(workDir, "domain.properties");
        File pyFile = new File(workDir, "primavera_config.py");
        List<String> command = new ArrayList<String>();
        // On Windows the .cmd launcher is executed directly; elsewhere it is passed to sh.
        if (isWindows())
        {
            command.add(wlstScriptFile.getAbsolutePath());
        } else {
            command.add("sh");
            command.add(wlstScriptFile.getAbsolutePath());
        }
        // The launcher forwards all of these arguments to WLST, which loads domain.properties and
        // then runs the Python configuration script.
        command.add("-loadProperties");
        command.add(propFile.getAbsolutePath());
        command.add(pyFile.getAbsolutePath());

        // The value from runCommand is treated as the process exit code, and executeLater4Release
        // starts the server only when it is 0.
        return runCommand(command, workDir, null);
    }

    @Override
    public boolean executeLater()
    {
        // Always reports success to the wizard, even when writing properties or running the script
        // fails.
        executeLater4Release();

        return true;
    }

    public void executeLater4Release()
    {
        // With WebSphere selected, no WebLogic work is done.
        if (websphereRadio.isSelected())
        {
            return;
        }

        // The whole card is disabled while the properties are written and the config script runs,
        // then enabled again afterwards.
        setEnabledRecursive(this, false);
        if (writeDomainProperties())
        {
            int exitCode = runConfigScript();
            if (exitCode == 0)
            {
                startWeblogic();
            }
        }
        setEnabledRecursive(this, true);
    }

    private boolean writeDomainProperties()
    {
        File wlPropFile = new File("../scripts", "domain.properties");
        // A missing domain.properties is treated as a broken installation and throws, instead of
        // returning false like a read or write failure does.
        if (!wlPropFile.exists())
        {
            throw new RuntimeException("installation error: PV_HOME/scripts/domain.properties not found!");
        }

        String wlPropFullName = new File("../scripts", "domain.properties").getAbsolutePath();

        Properties prodProp = SetupWizardHelper.loadProductsProperties();

        Properties wlProp = new Properties();
        InputStream in = null, in2 = null;
        FileOutputStream out = null;
        try
        {
            in2 = new FileInputStream(wlPropFullName);
            // The existing file is loaded first so that its keys are kept and only the keys set
            // below are overwritten; storing the file back rewrites it without its original
            // comments.
            wlProp.load(in2);

            Enumeration<?> e = prodProp.propertyNames();
            while (e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                // Each key from the products properties is set to the string true.
                wlProp.put(key, "true");
            }

            wlProp.put("webLogicHome", TextFileUtil.fixForPython(weblogicHomeField.getText()));
            // The port comes from the field of the selected domain option.
            wlProp.put("adminServerListenPort", newDomainRadio.isSelected() ? portField.getText()
                : existingPortField.getText());
            wlProp.put("primaveraHome", TextFileUtil.fixForPython((new File("..")).getAbsolutePath()));
            // Any os.name that does not start with Windows is recorded as Unix.
            wlProp.put("operatingSystem", System.getProperty("os.name").startsWith("Windows") ? "Windows" : "Unix");
            String userJavaHome = System.getProperty("myjavahome");
            // The system property myjavahome wins when it is set and non-empty; otherwise the
            // running JVM's java.home is used.
            if (StrUtil.isEmpty(userJavaHome))
            {
                userJavaHome = System.getProperty("java.home");
            }
            wlProp.put("JdkHome", TextFileUtil.fixForPython(userJavaHome));
            if (newDomainRadio.isSelected())
            {
                wlProp.put("userName", adminUserField.getText());
                wlProp.put("domName", domainNameField.getText());
                wlProp.put("passWord", String.valueOf(adminPasswordField.getPassword()));
            } else {
                wlProp.put("userName", existingAdminUserField.getText());
                // For an existing domain, the domain name is the last element of its home path;
                // for example, /u01/domains/mydom gives mydom.
                String existingDomainName = new File(existingDomainHomeField.getText()).getName();
                wlProp.put("domName", existingDomainName);
                wlProp.put("passWord", String.valueOf(existingAdminPasswordField.getPassword()));
            }

            out = new FileOutputStream(wlPropFile);
            wlProp.store(out, null);
        } catch (IOException e)
        {
            LogFactory.getLogger(getClass()).error("updating domain.properties failed.", e);
            // Failures are logged and reported as false, so executeLater4Release skips the config
            // script.
            return false;
        } finally
        {
            IOCloserUtils.close(in);
            IOCloserUtils.close(in2);
            IOCloserUtils.close(out);
        }
        return true;
    }

    private void createConfigScript()
    {
        // The launcher is written to the current working directory, while the scripts it drives
        // live in ../scripts.
        String workDir = ".";

        boolean isWin = isWindows();
        StringBuilder wlstScripts = new StringBuilder();

        String wlHome = weblogicHomeField.getText();
        String jreHome = System.getProperty("java.home");

        if (isWin)
        {
            // Windows lines end with CRLF and forward the launcher's own arguments to WLST with
            // %*; the Unix branch does the same with $*.
            wlstScripts.append("echo Running Weblogic Configuration ...\r\n");
            wlstScripts.append("set WL_HOME=").append(wlHome).append("\r\n");
            wlstScripts.append("set JRE_HOME=").append(jreHome).append("\r\n");
            wlstScripts.append("call \"%WL_HOME%\\server\\bin\\setWLSEnv.cmd\"\r\n");
            // Both variants set the WebLogic environment first and then run WLST with java from
            // JRE_HOME, which comes from java.home and not from myjavahome.
            wlstScripts.append("\"%JRE_HOME%\\bin\\java\" -Dweblogic.management.confirmKeyfileCreation=true weblogic.WLST %* \r\n");
        } else {
            wlstScripts.append("#!/bin/sh\n");

            wlstScripts.append("echo Running Weblogic Configuration ...\n");
            wlstScripts.append("WL_HOME=").append(wlHome).append("\n");
            wlstScripts.append("JRE_HOME=").append(jreHome).append("\n");
            wlstScripts.append(". $WL_HOME/server/bin/setWLSEnv.sh\n");
            wlstScripts.append("\"$JRE_HOME/bin/java\" -Dweblogic.management.confirmKeyfileCreation=true weblogic.WLST $* \n");
        }

        wlstScriptFile = writeFile("executeWLST" + (isWin ? ".cmd" : ".sh"),
            wlstScripts.toString(), workDir);
        if (!isWin)
        {
            // Only the Unix launcher gets an execute permission.
            makeExecutable(wlstScriptFile);
        }
    }

    @Override
    public String getDescription()
    {
        return resourceBundle.getString("WLCONFIG_RUNNING");
    }

    @Override
    protected void refresh()
    {
        // The previous card must be an AppServerSetupOptionCard. doClick fires the shared radio
        // listener, so the matching card is shown and the config panel is enabled exactly as if
        // the user had clicked the option.
        AppServerSetupOptionCard previous = (AppServerSetupOptionCard)getPrevious();
        if (previous.getConfigOption() == AppServerSetupOptionCard.AppServerConfigOption.create_new_wl_domain)
        {
            newDomainRadio.doClick();
        } else {
            existingDomainRadio.doClick();
        }
    }

    /**
     * The port counts as busy if a TCP connection to it succeeds. A ConnectException, which is
     * raised when the connection is refused, means the port is free, and any other IOException
     * counts as busy. In debug mode the port is always reported free.
     */
    private boolean isPortInUse(String host, int port)
    {
        if (((DBSetupPropertiesHelper)context).isDebug())
        {
            return false;
        }

        Socket s = null;
        try
        {
            s = new Socket(host, port);
            return true;
        } catch (ConnectException ex)
        {
            return false;
        } catch (IOException e)
        {
            return true;
        } finally
        {
            if (s != null)
            {
                try
                {
                    // The probe connection is closed at once; a failure while closing does not
                    // change the result.
                    s.close();
                } catch (IOException e)
                {
                    // ignore
                }
            }
        }
    }

    private boolean validatePortText(JTextField field)
    {
        int port;
        try
        {
            // Text that is not a number becomes -1 so that it falls into the same range error; for
            // example, "70a1" and "0" are both rejected with the blank-port message.
            port = Integer.parseInt(field.getText());
        } catch (NumberFormatException e)
        {
            port = -1;
        }
        if (port < 1 || port > 65535)
        {
            field.selectAll();
            field.requestFocus();
            JOptionPane.showMessageDialog(null, resourceBundle.getString("ERR_BLANK_WL_PORT"),
                appTitle, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return validatePort(port);
    }

    /**
     * The port is checked only on localhost. When it is busy, the message template gets the port
     * number as its first argument and false is returned.
     */
    public boolean validatePort(int port)
    {
        if (isPortInUse("localhost", port))
        {
            JOptionPane.showMessageDialog(null,
                MessageFormat.format(resourceBundle.getString("PORT_IN_USE"),
                String.valueOf(port)),
                appTitle, JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }
}
