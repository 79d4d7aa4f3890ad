package com.pelsavia.admintool;

import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.bo.BREAdministratorFactory;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Built by reflection through the two-argument constructor that CustomConfigurator requires;
 * removing or changing that constructor breaks its creation.
 */
public class ConfigurationManagementConfigurator implements CustomConfigurator
{
  private final Administratable administratable;

  private final ResourceBundle resourceBundle;

  /**
   * @param administratable the Administratable object
   * @param resourceBundle the resourceBundle that contains resources for this
   * class
   */
  @CalledViaReflection
  public ConfigurationManagementConfigurator(Administratable administratable,
                                             ResourceBundle resourceBundle)
  {
    this.administratable = administratable;
    this.resourceBundle = resourceBundle;
  }

  /**
   * Invoke the BREAdministrator.ocmCollection method to capture the configuration.
   * @param tree - the tree node object ( not used )
   * @param selectedNode - the selected node on the tree ( not used )
   */
  @Override
  public boolean configure(JTree tree, DefaultMutableTreeNode selectedNode)
  {
    try
    {
      // The success dialog is shown only if the collection call returns without throwing; any
      // exception goes to the Administratable instead.
      BREAdministratorFactory.getBREAdministrator().ocmCollection();
      JOptionPane.showMessageDialog(JOptionPane.getRootFrame(), resourceBundle.getString("MSG_CAPTURE_CONFIG_SUCCESS"),
                          resourceBundle.getString("APP_TITLE2"),JOptionPane.INFORMATION_MESSAGE);
    }
    catch( Exception e )
    {
      administratable.handleException(e);
    }
    // Always returns false, whether or not the capture succeeded.
    return false;
  }

  @Override
  public String getMenuName()
  {
    return resourceBundle.getString("MENU_CAPTURE_CONFIGURATION");
  }

  @Override
  public ConfigurationType getSupportedConfigurationType()
  {
    return ConfigurationType.BRE;
  }

  @Override
  public boolean isConfigurable()
  {
    // The menu entry is offered only when the tool is not running standalone.
    return administratable.isStandalone() == false;
  }
}
