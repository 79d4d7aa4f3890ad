package com.pelsavia.admintool;

import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.util.ResourceBundle;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p>
 * A {@link URLConfigurator} tailored to the BRE content repository. The
 * configured URL is stored with the "embedded://" prefix, which is removed
 * while the user edits it and added again afterwards.
 * </p>
 *
 * @see URLConfigurator
**/
public class CRURLConfigurator extends URLConfigurator
{

  // Instance Methods

  /**
   * Create an instance of CRURLConfigurator.
  **/
  public CRURLConfigurator(
    Administratable admin,
    ResourceBundle bundle)
  {
    super(admin, bundle);
  }


  // Public Instance Methods

  /**
   * Presents embedded location to user.
  **/
  @Override
  public boolean configure(
    JTree tree, 
    DefaultMutableTreeNode dmtn) 
  {
    String url;

    try
    {
      // The prefix is stripped in copies, so the tree node keeps its stored value when
      // super.configure returns false.
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) dmtn.clone();
      AdminNodeFolder adminNode = 
        (AdminNodeFolder) ((AdminNodeFolder) node.getUserObject()).clone();
      node.setUserObject(adminNode);
      url = adminNode.getValueOnly().trim();
      if (url.startsWith("embedded://"))
      {
        url = url.substring("embedded://".length());
        adminNode.getChildAt(0).setActualValue(url);
      }
      else
      {
        // A value without the prefix is not carried over, and the copy's value is set empty.
        adminNode.setActualValue("");
      }

      if (!super.configure(tree, node))
      {
        return false;
      }

      ((AdminNodeFolder) dmtn.getUserObject()).
        getChildAt(0).setActualValue("embedded://" + adminNode.getValueOnly().trim());

      return true;
    }
    catch (CloneNotSupportedException cnse)
    {
      // A clone failure is reported as not configured.
      return false;
    }

  }


  /** 
   * Returns one of {@link com.pelsavia.admintool.AdminMain.ConfigurationType} for
   * the types of configuration the implementing instance will support.
  **/
  @Override
  public AdminMain.ConfigurationType getSupportedConfigurationType()
  {
    return AdminMain.ConfigurationType.BRE;
  }

}
