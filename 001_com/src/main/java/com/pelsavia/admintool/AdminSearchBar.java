/*
 * Configures a JIDE QuickTreeFilterField as the admin tree's search field: filtering is
 * case-insensitive with wildcards, waits 2000 ms after typing, keeps matched nodes' children and
 * colours mismatches red. After each filter every node under rootNode is expanded for a non-empty
 * filter and collapsed for an empty one, so setRootNode must be called before the first filter
 * runs.
 */
package com.pelsavia.admintool;

import com.jidesoft.swing.JidePopupMenu;
import com.jidesoft.tree.QuickTreeFilterField;
import com.jidesoft.tree.TreeUtils;
import com.pelsavia.common.StrUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class AdminSearchBar extends QuickTreeFilterField
{
  private static final long serialVersionUID = 8543161874013511197L;
  private static final Color borderColor = new Color(13421772);
  protected DefaultMutableTreeNode rootNode;
  
  public AdminSearchBar(TreeModel model)
  {
    super(model);
    setSearchingDelay(2000);
    setCaseSensitive(false);
    setKeepAllChildren(true);
    setWildcardEnabled(true);
    setShowMismatchColor(true);
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    setMismatchColor(Color.RED);
    setIcon(new ImageIcon(AdminSearchBar.class.getResource("search.gif")));
    setDefaultResetIcon(new ImageIcon(AdminSearchBar.class.getResource("delete.png")));
  }
  
  public void setRootNode(DefaultMutableTreeNode rootNode)
  {
    this.rootNode = rootNode;
  }
  
  protected JidePopupMenu createContextMenu()
  {
    return null;
  }
  
  /**
   * Places label, text field and button in a left-aligned FlowLayout with 5-pixel gaps; the text
   * field sits in its own panel carrying a 1-pixel matte border.
   */
  protected void initLayout(JLabel lbl, JTextField txt, AbstractButton btn)
  {
    JPanel p = new JPanel(new BorderLayout());
    Border innerBorder = BorderFactory.createMatteBorder(1, 1, 1, 1, borderColor);
    Border outerBorder = BorderFactory.createMatteBorder(0, 0, 0, 0, Color.WHITE);
    p.setBorder(BorderFactory.createCompoundBorder(outerBorder, innerBorder));
    
    setLayout(new FlowLayout(0, 5, 0));
    p.add(txt);
    add(lbl);
    add(p);
    add(btn);
  }
  
  protected JTextField createTextField()
  {
    JTextField txtField = new JTextField(20);
    txtField.setFocusable(true);
    txtField.setOpaque(true);
    // The field is 1.5 times the font's line height tall, for example 24 pixels for a 16-pixel
    // line, and keeps its preferred width of 20 columns.
    double height = 1.5D * getFontMetrics(getFont()).getHeight();
    Dimension d = new Dimension();
    d.setSize(txtField.getPreferredSize().getWidth(), height);
    txtField.setPreferredSize(d);
    return txtField;
  }
  
  @Override
  public void applyFilter(String filter)
  {
    super.applyFilter(filter);
    boolean expand = true;
    if (StrUtil.isEmpty(filter)) {
      expand = false;
    }
    TreeUtils.expandAll(getTree(), new TreePath(this.rootNode.getPath()), expand);
  }
}
