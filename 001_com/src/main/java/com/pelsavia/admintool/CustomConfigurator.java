package com.pelsavia.admintool;

import com.pelsavia.common.admin.ConfigurationType;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * An interface that allows defining logic for
 * program-specific configuration tasks.
 *
 * <br><br>
 * Implementers of this interface must provide a constructor
 * with the following signature:<br>
 *
 * <code><b>
 *   public CustomConfiguratorImpl( Administratable administratable,
 *                                  ResourceBundle resourceBundle );
 * </b></code><br>
 * where:<br>
 * <b>administratable</b> is a reference to the object that instantiates
 * object implementing this interface<br>
 * <b>resourceBundle</b> is a reference to the resources for the implementing class.<br>
 *
 */
public interface CustomConfigurator
{
  /**
   * Returns the name of the menu item which Admin will
   * use to trigger invocation of the <b>configure</b> method.
   *
   * @return name of the menu item
   */
  public String getMenuName();

  /**
   * Perform program-specific configuration.
   *
   * @param tree the JTree object of the admin tool
   * @param selectedNode the TreeNode selected on the JTree object.
   *
   * @return true if the configuration was successful; false otherwise.
   */
  public boolean configure(JTree tree, DefaultMutableTreeNode selectedNode);

  /**
   * Whether or not configuration should be allowed.
   */
  public boolean isConfigurable();

  /**
   * Returns the type of UI selection which will trigger invocation of the
   * <b>configure</b> method.
   *
   * @return type of the selected node/configuration type
   */
  public ConfigurationType getSupportedConfigurationType();
}
