/*
 * Login window shown before the admin tool: it lays out username and password fields with OK and
 * Cancel buttons. It checks the entered pair against the privileged user that PrivUserResolver
 * reads with the MetaCfg connection settings. On success it opens AdminMain and disposes itself. A
 * failed check shows an error and selects the password text again; the fifth failure, Cancel,
 * Escape or closing the window ends the process with status -1.
 */
package com.pelsavia.admintool;

import com.pelsavia.common.ComponentSizer;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.db.PrivUserResolver;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class LoginFrame extends JFrame
    implements ActionListener, KeyListener
{
	private static final long serialVersionUID = -5273856865167722943L;
	/**
	 * Supplies the JDBC URL, user, password, group id and driver used for each credential lookup.
	 */
	private final MetaCfg metaCfg;
    private final JButton cancelButton;
    private final JButton okButton;
    private JPasswordField passwordField;
    private JTextField usernameField;
    private final ResourceBundle guiBundle;
    private final ResourceBundle adminTreeBundle;
    private final String caption;
    private String dbName;
    private final boolean showHidden;
    /**
     * Starts at 1 and is pre-incremented on each failure, so the fifth failed check makes it 6,
     * which is above 5 and exits.
     */
    private int loginAttempts;

    public LoginFrame(ResourceBundle guiBundle, ResourceBundle adminTreeBundle, 
    		String caption, String dbName, boolean showHidden, MetaCfg metaCfg)
    {
        super(caption);
        loginAttempts = 1;
        this.metaCfg = metaCfg;
        this.caption = caption;
        // A null dbName leaves the field null, and buildUi then puts an empty string in the label.
        if(dbName != null)
            this.dbName = dbName;
        this.showHidden = showHidden;
        this.guiBundle = guiBundle;
        this.adminTreeBundle = adminTreeBundle;
        // The buttons are created before buildUi because buildUi sizes them, registers this frame
        // as their listener and makes OK the default button.
        okButton = new JButton(this.guiBundle.getString("BTN_OK"));
        cancelButton = new JButton(this.guiBundle.getString("BTN_CANCEL"));
        buildUi();
    }    

    private void buildUi()
    {
        setResizable(false);

        JPanel jpnlMain = new JPanel();
        jpnlMain.setLayout(new BoxLayout(jpnlMain, BoxLayout.Y_AXIS));
        jpnlMain.setBorder(new EmptyBorder(5, 5, 0, 5));
        
        JPanel jpnlLbl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The database name fills the placeholder in the LBL_DB_PASSWORD pattern.
        JLabel label = new JLabel(
        		MessageFormat.format(guiBundle.getString("LBL_DB_PASSWORD"), 
        				dbName == null ? "" : dbName));
        jpnlLbl.add(label);
        jpnlMain.add(jpnlLbl);

        getContentPane().add(jpnlMain, BorderLayout.NORTH);

        JPanel jpnlLogin = new JPanel(new BorderLayout());
        jpnlLogin.setBorder(new EmptyBorder(5, 5, 0, 5));
        label.setLabelFor(jpnlLogin);

        // Labels go in a left column and fields in a right column, each its own vertical box
        // layout.
        JPanel jpnlLeft = new JPanel();
        jpnlLeft.setLayout(new BoxLayout(jpnlLeft, BoxLayout.Y_AXIS));

        JPanel jpnlUserLbl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel userLabel = new JLabel(guiBundle.getString("LBL_USERNAME"));
        jpnlUserLbl.add(userLabel);
        jpnlLeft.add(jpnlUserLbl);
        jpnlLeft.add(Box.createVerticalStrut(5));

        JPanel jpnlPasswordLbl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel passLabel = new JLabel(guiBundle.getString("LBL_PASSWORD"));

        jpnlPasswordLbl.add(passLabel);

        jpnlLeft.add(jpnlPasswordLbl);

        jpnlLogin.add(jpnlLeft, BorderLayout.WEST);

        JPanel jpnlRight = new JPanel();
        jpnlRight.setLayout(new BoxLayout(jpnlRight, BoxLayout.Y_AXIS));

        // The jpnlUserLbl variable is reused here for the row holding the username field, not the
        // label row.
        jpnlUserLbl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        usernameField = new JTextField(24);
        userLabel.setLabelFor(usernameField);
        jpnlUserLbl.add(usernameField);
        jpnlRight.add(jpnlUserLbl);
        jpnlRight.add(Box.createVerticalStrut(5));

        JPanel jpnlPasswordTf = new JPanel(new BorderLayout());
        jpnlPasswordTf.setBorder(new EmptyBorder(0, 5, 0, 5));
        passwordField = new JPasswordField();
        passLabel.setLabelFor(passwordField);
        jpnlPasswordTf.add(passwordField, BorderLayout.NORTH);
        jpnlRight.add(jpnlPasswordTf);

        jpnlLogin.add(jpnlRight, BorderLayout.CENTER);

        getContentPane().add(jpnlLogin, BorderLayout.CENTER);

        ComponentSizer.uniformSize(jpnlUserLbl, jpnlPasswordTf);
        ComponentSizer.uniformSize(usernameField, passwordField);

        JPanel jpnlSouth = new JPanel();
        jpnlSouth.setBorder(new EmptyBorder(5, 5, 5, 5));
        ((FlowLayout)jpnlSouth.getLayout())
        	.setAlignment(FlowLayout.RIGHT);
        okButton.setPreferredSize(new Dimension(82, 27));
        okButton.setMinimumSize(new Dimension(82, 27));
        okButton.addActionListener(this);
        jpnlSouth.add(okButton);
        cancelButton.setPreferredSize(new Dimension(82, 27));
        cancelButton.setMinimumSize(new Dimension(82, 27));
        cancelButton.addActionListener(this);
        jpnlSouth.add(cancelButton);
        // Enter in the window triggers OK through the default button.
        getRootPane().setDefaultButton(okButton);

        getContentPane().add(jpnlSouth, BorderLayout.SOUTH);

        // Closing the window ends the whole process with status -1, not just this frame.
        addWindowListener (new WindowAdapter() {                              
            @Override
            public void windowClosing(WindowEvent we)
            {
                dispose();
                System.exit(-1);
            }
        });
        // The key listener is registered on the frame itself, not on the text fields.
        addKeyListener(this);
        pack();
        // Focus is requested after pack so the user can type the username at once.
        usernameField.requestFocus();
    }

    @Override
	public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource() == okButton)
        {
            if(checkCredentials())
            {
            	// The main admin window opens before this frame is disposed.
            	AdminMain launcher = new AdminMain(guiBundle, adminTreeBundle,
                        caption, showHidden);
                launcher.open();
                dispose();
            }
            else
            {
                JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                              guiBundle.getString("ERR_BAD_PASSWORD"),
                                              caption, JOptionPane.ERROR_MESSAGE);
                if(++loginAttempts > 5)
                {
                    dispose();
                    System.exit(-1);
                }
                else
                {
                    // Selecting the whole password lets the next attempt overwrite it by typing.
                    passwordField.setSelectionStart(0);
                    passwordField.setSelectionEnd(passwordField.getPassword().length);
                    passwordField.requestFocus();
                }
            }
        }
        else
        {
            // Cancel is the only other source this frame is registered on, so this branch is the
            // Cancel button.
            dispose();
            System.exit(-1);
        }
    }

    private boolean checkCredentials()
    {
        try
        {
            // A new resolver is built for each check from the MetaCfg settings.
            PrivUserResolver resolver = new PrivUserResolver(metaCfg.getMetaJDBCURL(), 
            		metaCfg.getMetaJDBCUser(), 
            		metaCfg.getMetaJDBCPasswd(), 
            		metaCfg.getMetaJDBCGroupId(),
            		metaCfg.getMetaJDBCDriver());
            
            // Both values are trimmed; the username compares case-insensitively and the password
            // case-sensitively, so "Admin " matches "admin" but the password must match case
            // exactly.
            return(resolver.getPriviledgedUser().trim().equalsIgnoreCase(usernameField.getText().trim()) &&
                   resolver.getPriviledgedPassword().trim().equals(new String(passwordField.getPassword()).trim()));
        }

        catch(Exception e)
        {
            // Any exception counts as a wrong password and goes through the same attempt count in
            // actionPerformed.
            e.printStackTrace();
            return false;
        }
    }

    @Override
	public void keyTyped(KeyEvent ke)
    {
    	// unused
    }

    @Override
	public void keyReleased(KeyEvent ke)
    {
    	// unused
    }

    @Override
	public void keyPressed(KeyEvent ke)
    {
        // Escape exits the same way as Cancel.
        if(ke.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            dispose();
            System.exit(-1);
        }
    }
}
