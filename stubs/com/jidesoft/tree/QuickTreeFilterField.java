// Stand-in for com.jidesoft.tree.QuickTreeFilterField (commercial JIDE Grids): a text field that filters a tree's nodes by their text.
package com.jidesoft.tree;

import com.jidesoft.swing.JidePopupMenu;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class QuickTreeFilterField extends JPanel {

    private final TreeModel actualModel;
    private final FilteredTreeModel displayModel;
    private final JLabel label = new JLabel();
    private final JTextField textField;
    private final JButton resetButton = new JButton();
    private final Timer timer;
    private JTree tree;
    private boolean caseSensitive;
    private boolean keepAllChildren;
    private boolean wildcardEnabled;
    private boolean showMismatchColor;
    private Color mismatchColor = Color.RED;
    private Color matchColor;

    public QuickTreeFilterField(TreeModel model) {
        actualModel = model;
        displayModel = new FilteredTreeModel();
        textField = createTextField();
        matchColor = textField.getForeground();
        timer = new Timer(200, e -> applyFilter(textField.getText()));
        timer.setRepeats(false);
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { timer.restart(); }
            public void removeUpdate(DocumentEvent e) { timer.restart(); }
            public void changedUpdate(DocumentEvent e) { timer.restart(); }
        });
        resetButton.addActionListener(e -> textField.setText(""));
        initLayout(label, textField, resetButton);
    }

    protected JidePopupMenu createContextMenu() {
        return new JidePopupMenu();
    }

    protected void initLayout(JLabel lbl, JTextField txt, AbstractButton btn) {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(lbl);
        add(txt);
        add(btn);
    }

    protected JTextField createTextField() {
        return new JTextField(20);
    }

    /** Shows only the nodes whose text matches the filter, with their ancestors. */
    public void applyFilter(String filter) {
        displayModel.setPattern(toPattern(filter));
        if (showMismatchColor) {
            boolean none = displayModel.pattern != null
                    && displayModel.getChildCount(displayModel.getRoot()) == 0;
            textField.setForeground(none ? mismatchColor : matchColor);
        }
    }

    private Pattern toPattern(String filter) {
        if (filter == null || filter.length() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder(".*");
        for (char c : filter.toCharArray()) {
            if (wildcardEnabled && c == '*') {
                sb.append(".*");
            } else if (wildcardEnabled && c == '?') {
                sb.append('.');
            } else {
                sb.append(Pattern.quote(String.valueOf(c)));
            }
        }
        sb.append(".*");
        return Pattern.compile(sb.toString(), caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public TreeModel getDisplayTreeModel() {
        return displayModel;
    }

    public TreeModel getTreeModel() {
        return actualModel;
    }

    public JTree getTree() {
        return tree;
    }

    public void setTree(JTree tree) {
        this.tree = tree;
    }

    public JTextField getTextField() {
        return textField;
    }

    public void setSearchingDelay(int delay) {
        timer.setInitialDelay(delay);
    }

    public void setCaseSensitive(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    public void setKeepAllChildren(boolean keepAllChildren) {
        this.keepAllChildren = keepAllChildren;
    }

    public void setWildcardEnabled(boolean wildcardEnabled) {
        this.wildcardEnabled = wildcardEnabled;
    }

    public void setShowMismatchColor(boolean showMismatchColor) {
        this.showMismatchColor = showMismatchColor;
    }

    public void setMismatchColor(Color mismatchColor) {
        this.mismatchColor = mismatchColor;
    }

    public void setIcon(ImageIcon icon) {
        label.setIcon(icon);
    }

    public void setDefaultResetIcon(ImageIcon icon) {
        resetButton.setIcon(icon);
    }

    /** The actual model seen through the filter; TreeModelWrapperUtils unwraps it. */
    class FilteredTreeModel implements TreeModel, TreeModelWrapper {
        private Pattern pattern;
        private final List<TreeModelListener> listeners = new ArrayList<TreeModelListener>();

        FilteredTreeModel() {
            actualModel.addTreeModelListener(new TreeModelListener() {
                public void treeNodesChanged(TreeModelEvent e) { fireChanged(); }
                public void treeNodesInserted(TreeModelEvent e) { fireChanged(); }
                public void treeNodesRemoved(TreeModelEvent e) { fireChanged(); }
                public void treeStructureChanged(TreeModelEvent e) { fireChanged(); }
            });
        }

        void setPattern(Pattern p) {
            pattern = p;
            fireChanged();
        }

        private void fireChanged() {
            Object root = getRoot();
            TreeModelEvent e = new TreeModelEvent(this, root == null ? null : new TreePath(root));
            for (TreeModelListener l : new ArrayList<TreeModelListener>(listeners)) {
                l.treeStructureChanged(e);
            }
        }

        private boolean matches(Object node) {
            return pattern.matcher(String.valueOf(node)).matches();
        }

        private boolean shown(Object node) {
            if (pattern == null || matches(node)) {
                return true;
            }
            int n = actualModel.getChildCount(node);
            for (int i = 0; i < n; i++) {
                if (shown(actualModel.getChild(node, i))) {
                    return true;
                }
            }
            return false;
        }

        private List<Object> children(Object parent) {
            List<Object> result = new ArrayList<Object>();
            // Below a matching node all children stay when keepAllChildren is set.
            boolean keep = pattern == null || (keepAllChildren && parent != getRoot() && matches(parent));
            int n = actualModel.getChildCount(parent);
            for (int i = 0; i < n; i++) {
                Object child = actualModel.getChild(parent, i);
                if (keep || shown(child)) {
                    result.add(child);
                }
            }
            return result;
        }

        public TreeModel getActualModel() {
            return actualModel;
        }

        public Object getRoot() {
            return actualModel.getRoot();
        }

        public Object getChild(Object parent, int index) {
            return children(parent).get(index);
        }

        public int getChildCount(Object parent) {
            return children(parent).size();
        }

        public boolean isLeaf(Object node) {
            return actualModel.isLeaf(node);
        }

        public void valueForPathChanged(TreePath path, Object newValue) {
            actualModel.valueForPathChanged(path, newValue);
        }

        public int getIndexOfChild(Object parent, Object child) {
            return children(parent).indexOf(child);
        }

        public void addTreeModelListener(TreeModelListener l) {
            listeners.add(l);
        }

        public void removeTreeModelListener(TreeModelListener l) {
            listeners.remove(l);
        }
    }
}
