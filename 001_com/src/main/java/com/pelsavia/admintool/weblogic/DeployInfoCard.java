/*
 * A wizard card that lists seven deployable products as check-box rows and returns the checked
 * ones as a map from product name to archive path. initComponents fills productLabels first and
 * then builds one row per entry, so that order matters. The rows follow HashMap iteration order,
 * not declaration order. getSelectedProducts reads the check boxes directly, and its keys and file
 * names differ from the row labels. validateInput accepts any selection, including none.
 */
package com.pelsavia.admintool.weblogic;

import com.pelsavia.admintool.installer.SetupWizard;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class DeployInfoCard extends SetupWizard {

	private static final long serialVersionUID = -1878888401051367489L;

	private JPanel productsPanel;

	private JCheckBox p6CheckBox = new JCheckBox();
	private JCheckBox p6TutorialCheckBox = new JCheckBox();
	private JCheckBox p6HelpCheckBox = new JCheckBox();
	private JCheckBox webservicesCheckBox = new JCheckBox();
	private JCheckBox apiCheckBox = new JCheckBox();
	private JCheckBox tmWebservicesCheckBox = new JCheckBox();
	private JCheckBox tmHelpCheckBox = new JCheckBox();

	/**
	 * A HashMap gives no fixed iteration order, so the product rows may appear in any order.
	 */
	private Map<JCheckBox, String> productLabels = new HashMap<JCheckBox, String>();

	public DeployInfoCard(ResourceBundle bundle, String appTitle, Properties currentSessionPrprts) {
		super(bundle, appTitle, currentSessionPrprts);
		initComponents();
		showComponents();
	}

	@Override
	public boolean validateInput() {
		return true;
	}

	@Override
	protected void initComponents() {
		// The label map must be filled before the panel is built; otherwise the loop finds no
		// entries and the panel has no rows.
		advanceProgress();
		productsPanel =  tickProgressMonitor();
	}

	// Maps each product check box to its label.
	private void advanceProgress() {
		productLabels.put(p6CheckBox, "P6.ear");
		productLabels.put(p6TutorialCheckBox, "P6Tutorial.ear");
		productLabels.put(p6HelpCheckBox, "P6Help.ear");
		productLabels.put(webservicesCheckBox, "Webservices");
		productLabels.put(apiCheckBox, "API");
		productLabels.put(tmWebservicesCheckBox, "TMWebservices");
		productLabels.put(tmHelpCheckBox, "tmHelp");
	}

	// Builds the panel with one row per product.
	private JPanel tickProgressMonitor() {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

		for (Map.Entry<JCheckBox, String> entry : productLabels.entrySet()) {
			final JCheckBox chx = entry.getKey();
			final String labelStr = entry.getValue();
			// Every row gets this same description text.
			final String desc = "BA decides a simple descrition.";
			
			final JPanel singleProdChxPanel = createProductRow(chx, labelStr, desc);
			p.add(singleProdChxPanel);
		}

		return p;
	}

	/**
	 * The row runs strut, check box, strut, label, glue, description, strut; the glue pushes the
	 * description toward the right edge.
	 */
	private JPanel createProductRow(JCheckBox chx, String labelStr, String desc) {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

		p.add(Box.createHorizontalStrut(50));
		p.add(chx);
		p.add(Box.createHorizontalStrut(50));
		p.add(new JLabel(labelStr));
		p.add(Box.createHorizontalGlue());
		p.add(new JLabel(desc));
		p.add(Box.createHorizontalStrut(50));

		return p;
	}

	@Override
	protected void showComponents() {
		removeAll();

		setBorder(new EmptyBorder(20, 10, 10, 10));
		setLayout(new BorderLayout());

		// Wrapping the text in html tags makes the JLabel render it as HTML, which lets long text
		// wrap.
		JLabel summaryLabel = new JLabel("<html>" + resourceBundle.getString("SELECT_PRODUCTS")
				+ "</html>");

		add(summaryLabel, BorderLayout.NORTH);
		add(productsPanel, BorderLayout.CENTER);

		revalidate();
	}

	/**
	 * For example, if only the web services box is checked, the result is {"webservices" ->
	 * "./p6ws.ear"}. If nothing is checked, the map is empty.
	 */
	public Map<String, String> getSelectedProducts() {
		Map<String, String> selected = new HashMap<String, String>();
		// Archives are resolved relative to the working directory.
		String dir = ".";
		if (p6CheckBox.isSelected()) {
			selected.put("P6", dir + "/p6.ear");
		}
		if (p6TutorialCheckBox.isSelected()) {
			selected.put("P6Tutorial", dir + "/P6Tutorial.ear");
		}
		if (p6HelpCheckBox.isSelected()) {
			selected.put("P6Help", dir + "/P6Help.ear");
		}
		if (webservicesCheckBox.isSelected()) {
			selected.put("webservices", dir + "/p6ws.ear");
		}
		if (apiCheckBox.isSelected()) {
			selected.put("API", dir + "/api.ear");
		}
		if (tmWebservicesCheckBox.isSelected()) {
			selected.put("TMWebservices", dir + "/p6tmws.ear");
		}
		if (tmHelpCheckBox.isSelected()) {
			selected.put("tmHelp", dir + "/tmHelp.ear");
		}

		return selected;
	}
}
