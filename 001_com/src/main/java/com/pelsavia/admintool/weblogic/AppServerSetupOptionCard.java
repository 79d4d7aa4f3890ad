/*
 * A wizard card that offers three mutually exclusive application server choices and reports which
 * one is picked. The constructor first builds the radio panel in initComponents, then lays it out
 * in showComponents, which preselects the create-new option. setContainer must be called before
 * validateInput, because validation hands this card to that frame. getConfigOption turns the
 * current radio selection into an AppServerConfigOption value, and the third radio button maps to
 * none.
 */
package com.pelsavia.admintool.weblogic;

import com.pelsavia.admintool.dbsetupinfocollector.DBSetupInfoFrame;
import com.pelsavia.admintool.installer.SetupWizard;

import java.awt.BorderLayout;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

public class AppServerSetupOptionCard extends SetupWizard {

	private static final long serialVersionUID = -8009197253658316789L;

	/**
	 * none is returned when the third radio button is selected or when neither domain button is
	 * selected.
	 */
	public static enum AppServerConfigOption {
		use_existing_wl_domain, create_new_wl_domain, none
	}

	private JRadioButton createNewDomainRadio;
	private JRadioButton useExistingDomainRadio;
	private JPanel optionsPanel;
	private DBSetupInfoFrame container;

	public AppServerSetupOptionCard(ResourceBundle bundle, String appTitle, Properties currentSessionPrprts) {
		super(bundle, appTitle, currentSessionPrprts);

		initComponents();
		showComponents();
	}

	@Override
	protected void initComponents() {
		// This must run before showComponents, which adds optionsPanel; the constructor keeps that
		// order.
		optionsPanel = advanceProgress();
	}

	// Builds the panel holding the application server option radio buttons.
	private JPanel advanceProgress() {
		JPanel radioButtonsPanel = new JPanel();
		radioButtonsPanel.setLayout(new BoxLayout(radioButtonsPanel, BoxLayout.Y_AXIS));

		createNewDomainRadio = new JRadioButton(resourceBundle.getString("LBL_CREATE_NEW_DOMAIN"));
		useExistingDomainRadio = new JRadioButton(resourceBundle.getString("LBL_USE_EXISTING_DOMAIN"));
		// The third button stays local, so getConfigOption can only detect it by both domain
		// buttons being unselected.
		final JRadioButton websphereRadioButton = new JRadioButton(resourceBundle.getString("LBL_USE_WEBSPHERE"));
		final ButtonGroup group = new ButtonGroup();
		group.add(createNewDomainRadio);
		group.add(useExistingDomainRadio);
		group.add(websphereRadioButton);

		radioButtonsPanel.add(Box.createVerticalStrut(50));
		radioButtonsPanel.add(createNewDomainRadio);
		radioButtonsPanel.add(Box.createVerticalStrut(10));
		radioButtonsPanel.add(useExistingDomainRadio);
		radioButtonsPanel.add(Box.createVerticalStrut(10));
		radioButtonsPanel.add(websphereRadioButton);

		return radioButtonsPanel;
	}

	@Override
	protected void showComponents() {
		// Clearing the children first lets showComponents run again without adding the panels
		// twice.
		removeAll();

		setBorder(new EmptyBorder(20, 10, 10, 10));
		setLayout(new BorderLayout());

		JPanel innerInfoPanel = new JPanel();
		innerInfoPanel.setLayout(new BoxLayout(innerInfoPanel, BoxLayout.Y_AXIS));
		JLabel desc = new JLabel(resourceBundle.getString("APPSVR_CONFIG_MSG"));

		innerInfoPanel.add(createLeftJustifiedPanel4Lable(desc));
		innerInfoPanel.add(createLeftJustifiedPanel(optionsPanel));
		innerInfoPanel.add(Box.createVerticalStrut(25));
		add(innerInfoPanel, BorderLayout.CENTER);
		// doClick selects create-new as the default, so getConfigOption returns
		// create_new_wl_domain until the user picks another option.
		createNewDomainRadio.doClick();
		revalidate();
	}

	@Override
	public boolean validateInput() {
		// The container frame comes from setContainer, and the card passes itself so the frame can
		// add further cards; the input is always accepted.
		container.addMoreCards(this);
		return true;
	}

	public void setContainer(DBSetupInfoFrame frame) {
		this.container = frame;
	}

	public AppServerConfigOption getConfigOption() {
		// The existing-domain button is checked before the create-new button, although the
		// ButtonGroup lets only one of them be selected.
		if (useExistingDomainRadio.isSelected())
			return AppServerConfigOption.use_existing_wl_domain;
		else if (createNewDomainRadio.isSelected())
			return AppServerConfigOption.create_new_wl_domain;
		else
			return AppServerConfigOption.none;
	}
}
