/*
 * Extends JTree with tooltips, context menus and a cancel flag, all routed to the shared
 * AdminMain. Tooltips appear only while showTipsCheckBox is selected: folders get
 * AdminMain.getNodeTooltip text, DBInstanceTO nodes their toString, and anything else or empty
 * space gets none.
 */
package com.pelsavia.admintool;

import com.pelsavia.infr.admin.DBInstanceTO;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Custom subclass of JTree to ensure that tool tips are set correctly or not set at all if no Tree node
 * exists under the current mouse coordinates.
 */
public class AdminTree extends JTree {
	private static final long serialVersionUID = 2206249090979129462L;

	private AdminMain adminMain;

	public AdminTree(TreeModel model, AdminMain adminMain) {
		super(model);
		this.adminMain = adminMain;
		addMouseHandler();
		addSelectionListener();
	}

	@Override
	public String getToolTipText(MouseEvent event) {
		String tooltipText = null;
		
		// A null return tells Swing to show no tooltip for this position.
		if (event == null || !adminMain.showTipsCheckBox.isSelected()) {
			return null;
		} else {
			TreePath path = getPathForLocation(event.getX(), event.getY());
			if (path == null) {
				return null;
			}
	
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
			if (node == null) {
				return null;
			}
			
			if (node.getUserObject() instanceof AdminNodeFolder) {
				tooltipText = adminMain.getNodeTooltip((AdminNodeFolder)node.getUserObject());
			} else if (node.getUserObject() instanceof DBInstanceTO) {
				tooltipText = ((DBInstanceTO)node.getUserObject()).toString();
			}
		}
		
		return tooltipText;
	}

	/**
	 * Marks editing as cancelled in AdminMain and invokes the superclass's implementation.
	 */
	@Override
	public void cancelEditing() {
		// The flag is set before the superclass stops editing, so it is already in place while the
		// cancel runs.
		AdminMain.setCancelled(true); 
		super.cancelEditing();
	}

	private void addSelectionListener() {
		this.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				TreePath tPath = e.getPath();
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) tPath.getLastPathComponent();
				// walks down to the first leaf; the result is not used
				if (node != null) {
					while (!node.isLeaf()) {
						node = (DefaultMutableTreeNode) node.getFirstChild();
					}                                
				}
			}
		});
	}
	
	private void addMouseHandler() {
		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Press and release are both checked because platforms differ on which of the two
				// is the popup trigger.
				if (e.isPopupTrigger()) {
					adminMain.showContextMenu(e);
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger()) {
					adminMain.showContextMenu(e);
				}
			}
		});
	}
}
