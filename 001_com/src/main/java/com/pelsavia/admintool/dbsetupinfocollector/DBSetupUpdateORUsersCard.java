/*
 * Extends the update users card with rows for a privileged user, a public user, and a
 * background-job user with its password, all filled from lists read through the shared context.
 * The superclass constructor calls createUpperPanel and createContentPanel to build the panels,
 * then loadUserLists while laying them out, so every combo exists before it is filled. loadBgUsers
 * decides whether the background user is picked from a combo or typed as a new name. That flag
 * then steers both validation and prepare. validateInput checks the PX user fields, then the
 * background user, and only then writes every value into the context.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.PhoenixException;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class DBSetupUpdateORUsersCard extends DBSetupUpdateUsersCard
{
    private static final long serialVersionUID = 6596118290178789863L;

    /**
     * Assigned in createUpperPanel, which the superclass constructor calls; these fields have no
     * initializers, so those assignments are kept after this class's constructor runs.
     */
    private JComboBox        privUserCombo;
    private JComboBox        pubUserCombo;
    private JComboBox        bgUserCombo;
    private JTextField       bgUserNameField;
    private JPasswordField   bgPasswordField;
    /**
     * Holds two cards for the background user name: a text field for a new user and a combo of
     * existing users.
     */
    private JPanel           bgUserCardPanel;

    /**
     * True only when loadBgUsers got a non-null, non-empty list; it picks both the visible card
     * and which field prepare and validateBgUser read.
     */
    private boolean          hasExistingBgUsers;

    public DBSetupUpdateORUsersCard(ResourceBundle bundle, String appTitle, Properties context)
    {
       super( bundle,  appTitle,  context);
    }

    /**
     * Called from createUpperPanel after privUserCombo exists, because that combo's preferred size
     * becomes the minimum size of both cards. The label is fixed at 150 pixels wide. CardLayout
     * shows the first card added, so the new-name text field is visible until loadBgUsers runs.
     */
    protected JPanel createBgUserPanel()
    {
        bgUserCombo =  new JComboBox();
        bgUserNameField = new JTextField();

        JLabel lbl =  new JLabel(resourceBundle.getString("LBL_BG_USER_NAME"));
        lbl.setLabelFor(bgUserCombo);
        Dimension d = lbl.getPreferredSize();
        d.width = 150;
        lbl.setMaximumSize(d);
        lbl.setPreferredSize(d);

        // Header panel
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        bgUserCardPanel = new JPanel();
        bgUserCardPanel.setLayout(new CardLayout());
        Dimension dd = privUserCombo.getPreferredSize();
        bgUserCombo.setMinimumSize(dd);
        bgUserNameField.setMinimumSize(dd);

        bgUserCardPanel.add(bgUserNameField, "BGUSER_NEW_CARD");
        bgUserCardPanel.add(bgUserCombo, "BGUSER_EXISTING_CARD");

        p.add(lbl);
        p.add(bgUserCardPanel);
        p.add(Box.createHorizontalStrut(20));

        return p;
    }



    @Override    
    protected JPanel createUpperPanel()
    {
        JPanel container = new JPanel();
        container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
        container.add(Box.createHorizontalStrut(20));

        privUserCombo = new JComboBox();
        pubUserCombo  = new JComboBox();
        bgPasswordField = new JPasswordField();

        // Each row gets a 12-pixel strut above it, and the list order is the order on screen.
        List<JPanel> panels = new ArrayList<JPanel>(5);
        panels.add(createLabeledRow(privUserCombo, "LBL_PRIV_USER_NAME"));
        panels.add(createLabeledRow(pubUserCombo, "LBL_PUB_USER_NAME"));
        panels.add(createBgUserPanel());
        panels.add(createLabeledRow(bgPasswordField, "LBL_BG_USER_PASSWORD"));

        for (JPanel p : panels)
        {
            container.add(Box.createVerticalStrut(12));
            container.add(p);
        }
        return container;
    }

    @Override
    protected void prepare()
    {
        // A combo with an empty model has no selection, so the property is left as it was rather
        // than cleared.
        if(privUserCombo.getSelectedItem()!=null)
        {
            context.setProperty("privuser", (String) privUserCombo.getSelectedItem());
        }       
        if(pubUserCombo.getSelectedItem()!=null)
        {
            context.setProperty("pubuser", (String) pubUserCombo.getSelectedItem());
        }
        if(!hasExistingBgUsers)
        {
            context.setProperty("bgjobuser", bgUserNameField.getText());
        }
        else if(bgUserCombo.getSelectedItem()!=null)
        {
            context.setProperty("bgjobuser", (String) bgUserCombo.getSelectedItem());
        }
        // When no existing background users were found, the name typed into bgUserNameField
        // is written instead of the combo selection.
        context.put("bgjobpass", String.valueOf(bgPasswordField.getPassword()));
        // The base prepare runs last and adds the PX user name and password for whichever PX form
        // is selected.
        super.prepare();
    }

    /**
     * Called by the superclass while it lays out the card. Each loader replaces one combo's model
     * and catches its own PhoenixException in a dialog, so one failure does not stop the other
     * loads.
     */
    @Override
    protected void loadUserLists()
    {
        loadPrivUsers();
        loadPubUsers();
        loadBgUsers(); 
   }

    protected void loadBgUsers()
    {  
        try
        { 
           List<String> users = ((DBSetupPropertiesHelper)context).getSortedPossibleBGUsers();
           // Example: an empty list gives false, so the text field card is shown and the typed
           // name becomes bgjobuser.
           hasExistingBgUsers = (users !=null && users.size() > 0);
      
           CardLayout cl = (CardLayout)(bgUserCardPanel.getLayout());
           if (hasExistingBgUsers)
           {
                cl.show(bgUserCardPanel, "BGUSER_EXISTING_CARD");
                //fill with existing Users
                DefaultComboBoxModel model = new DefaultComboBoxModel();
                for (String username : users)
                {
                   model.addElement(username);
                }
                bgUserCombo.setModel(model);
           } 
           else
           {
                cl.show(bgUserCardPanel, "BGUSER_NEW_CARD");
           }
         }
        catch (PhoenixException e)
        {
            // If the lookup fails, the flag and the visible card keep their earlier values, which
            // before any load means the new-name text field.
            JOptionPane.showMessageDialog(null, e.getMessage(), appTitle, JOptionPane.ERROR_MESSAGE);
        }  
    }

    protected void loadPrivUsers()
    {
        try
        {
            List<String> privusers  = ((DBSetupPropertiesHelper) context).getSortedPossiblePrivUsers();
            // A fresh model is built on each load, so reloading replaces the entries rather than
            // appending to them.
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (String username : privusers)
            {
                model.addElement(username);
            }
             privUserCombo.setModel(model);
        }
        catch (PhoenixException e)
        {
            // On failure the combo keeps its previous model, initially empty, and prepare then
            // leaves privuser untouched.
            JOptionPane.showMessageDialog(null, e.getMessage(), appTitle, JOptionPane.ERROR_MESSAGE);            
        }        
    }

    protected void loadPubUsers()
    {
        try
        {
            List<String> privusers = ((DBSetupPropertiesHelper) context).getSortedPossiblePubUsers();
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (String username : privusers)
            {
                model.addElement(username);
            }
            pubUserCombo.setModel(model);
        }
        catch (PhoenixException e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage(), appTitle, JOptionPane.ERROR_MESSAGE);            
        }       
    }
    
    /**
     * Unlike the base card, this neither checks the database folder nor saves the properties file;
     * it only writes the values into the context.
     */
    @Override
    public boolean validateInput()
    {
        if (!validateUserFields())
        {
            return false;
        }

        // Runs only after the PX user fields pass.
        if (!validateBgUser()) {
            return false;
        }

        prepare();
        return true;
    }

   private boolean validateBgUser()
    {
        // Follows the same flag that chose the visible card in loadBgUsers.
        if(hasExistingBgUsers)
        {
            return validateExistingBgUser();
        }

        return validateNewBgUser();
    }

   private boolean validateNewBgUser()
   {
       // The && stops at the first blank field, so the password is checked only when a name was
       // typed.
       return  validateTextField(bgUserNameField,"ERR_BLANK_BG_USER")  &&
               validateTextField(bgPasswordField,"ERR_BLANK_BG_PASSWD");
   }

  private boolean validateExistingBgUser()
  {
      if(!validateTextField(bgPasswordField,"ERR_BLANK_BG_PASSWD"))
              return false;
     
     // The selection is non-null here because hasExistingBgUsers requires a non-empty list, and a
     // DefaultComboBoxModel selects its first element when filled.
     String strUser = (String)bgUserCombo.getSelectedItem();
     String strPassword = String.valueOf(bgPasswordField.getPassword());
     String strURL = ((DBSetupPropertiesHelper)context).getUrl();
     String driver = ((DBSetupPropertiesHelper)context).getDriver();

     // Tries the chosen user and password against the context's URL and driver; testConn false
     // keeps the card from validating.
     boolean testConn = ((DBSetupPropertiesHelper)context).validateDBUserPasswd(strUser, strPassword, strURL, driver, bgPasswordField);
     if (!testConn)
     {
        // The selected user name fills the message's placeholder.
        String error = MessageFormat.format(resourceBundle.getString("dbmt.error.install.useexistinguser"), strUser);
        JOptionPane.showMessageDialog(null, error, appTitle, JOptionPane.ERROR_MESSAGE);
     }
     return testConn;
  }

    @Override
    protected JPanel createContentPanel()
    {
        JPanel p = super.createContentPanel();
        // The checkbox row is always hidden in this card, so the PX form is decided only by the
        // installed version.
        useExistingPanel.setVisible(false);
        if(useExistingPxUser)
        {
            // setSelected(false) followed by doClick leaves the box selected and fires its action
            // listener, which shows the existing-user card; setSelected alone fires no action
            // event.
            loadExistingPxUsers();
            useExistingCheckBox.setSelected(false);
            useExistingCheckBox.doClick();
        }
       
        return p;
    }
}
