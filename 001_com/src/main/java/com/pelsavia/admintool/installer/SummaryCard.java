/*
 * Final wizard card that shows one status row per earlier card, tracks the install log location
 * and writes product URLs to a text file. The constructor runs initComponents before
 * showComponents, so the icons and file paths exist before the layout is built; the rows come from
 * getSiblings and are rebuilt by refresh once siblings are set. updateStatus swaps a row's icon as
 * a card starts or finishes, executeOnLeave shows where the URL and log files live, and
 * executeLater writes the URLs.
 */
package com.pelsavia.admintool.installer;

import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.log.LogFactory;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class SummaryCard extends SetupWizard {
	private static final long serialVersionUID = -3209381958845486227L;

	private JLabel label;
	private JLabel iconLabel;
	private ImageIcon runningIcon;
	private ImageIcon doneIcon;
	private ImageIcon idleIcon;
	
	/**
	 * Maps each sibling card with a description to its status row; filled while the rows are built
	 * and read by updateStatus, so cards missing here are ignored.
	 */
	private final Map<SetupWizard, WizardStatusPanel> wizardPanels = new HashMap<SetupWizard, WizardStatusPanel>();
	private JLabel logLabel;
	private File urlsFile;
	
	public SummaryCard(ResourceBundle bundle, String appTitle, Properties context) {
		super(bundle, appTitle, context);
		initComponents();
		showComponents();
	}
	
	@Override
	public boolean validateInput() {
		return true;
	}
	
	@Override
	protected void showComponents() {
        removeAll();
        setBorder(new EmptyBorder(20, 10, 10, 10));
        setLayout(new BorderLayout(0, 20));
        
		JPanel innerInfoPanel = createStatusPanel();
		add(innerInfoPanel, BorderLayout.CENTER);		
		
		// The blank text gives the label width before executeOnLeave fills it; the helper also
		// doubles its height, leaving room for the two lines it receives.
		logLabel = new JLabel("                                      ");				
		JPanel logPanel = SetupWizard.createLeftJustifiedPanel4Lable(logLabel);
		add(logPanel, BorderLayout.SOUTH);
		
		revalidate();
	}
	
	@Override
	protected void initComponents() {
        URL runningRs = SummaryCard.class.getResource("JobTreeBackground_RUNNING.png");
        URL doneRs = SummaryCard.class.getResource("JobTreeBackground_FINISHED.png");
        URL idleRs = SummaryCard.class.getResource("JobTreeBackground_NOTSTART.png");
        
		runningIcon = new ImageIcon();
		doneIcon = new ImageIcon();
		idleIcon = new ImageIcon();
		// A missing image resource leaves the empty ImageIcon created above, so the rows still
		// build without a picture.
		if (idleRs != null) {
			idleIcon = new ImageIcon(idleRs);
		}
		if (runningRs != null) {
			runningIcon = new ImageIcon(runningRs);
		}
		if (doneRs != null) {
			doneIcon = new ImageIcon(doneRs);
		}
		
		SimpleDateFormat sf = new SimpleDateFormat("MM_dd_yyyy");
		String timestamp = sf.format(new Date());
		
		// Both paths are relative to the parent of the working directory; the log name carries the
		// current month, day and year in the form install_MM_dd_yyyy.log.
		urlsFile = new File("..", "urls.txt");
		logFile = new File("..", "install_" + timestamp + ".log");		
	}
	
	private JPanel createStatusPanel() {
		JPanel statusPanel = new JPanel();
		statusPanel.setLayout(new BoxLayout(statusPanel, BoxLayout.Y_AXIS));
		JLabel summaryLabel = new JLabel(resourceBundle.getString("LBL_WL_PROGRESS"));
		
		statusPanel.add(createLeftJustifiedPanel(summaryLabel));
		
		JPanel taskNotePanel = createLeftJustifiedPanel(createTaskNotePanel());

		summaryConsole = new JTextArea();
		summaryConsole.setEditable(false);
		summaryConsole.setEnabled(false);
		summaryLabel.setLabelFor(summaryConsole);
		
		statusPanel.add(taskNotePanel);
		statusPanel.add(Box.createVerticalStrut(30));
		
		summaryConsole.setBorder(BorderFactory.createLoweredBevelBorder());
		
		return statusPanel;
	}	

	public void updateStatus(SetupWizard runningWizard, boolean done) {
		WizardStatusPanel statusPanel = wizardPanels.get(runningWizard);
		if (statusPanel != null) {
			if (done) {
				statusPanel.setStatusIcon(doneIcon);
			} else {
				statusPanel.setStatusIcon(runningIcon);
			}
			
			statusPanel.setText(runningWizard.getDescription());
			statusPanel.getLabel().setEnabled(true);
			// Painting synchronously shows the change without waiting for a queued repaint.
			statusPanel.paintImmediately(statusPanel.getVisibleRect());
		}
	}
	
	/**
	 * Builds one status row for each sibling card (except the last) that has a description.
	 */
	private JPanel createTaskNotePanel() {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		List<SetupWizard> allCards = getSiblings();
		if (allCards != null) {
			// The bound size() - 1 leaves out the card listed last; an empty list gives -1 and no
			// rows, and a null list, as during construction, gives no rows either.
			for (int i = 0; i < allCards.size() - 1; i++) {
				SetupWizard currentCard = allCards.get(i);
				String cardDesc = currentCard.getDescription();
				if (!StrUtil.isEmpty(cardDesc)) {
					WizardStatusPanel pi = new WizardStatusPanel(idleIcon, cardDesc);
					// Rebuilding on refresh overwrites each card's entry, so it points at the
					// card's newest row.
					wizardPanels.put(currentCard, pi);
					// Rows start dimmed with the idle icon until updateStatus enables them.
					pi.getLabel().setEnabled(false);
					p.add(createLeftJustifiedPanel(pi));
				}
			}
		}		
		return p;
	}
		
	public JLabel getIconLabel() {
		return iconLabel;
	}

	public JLabel getLabel() {
		return label;
	}
	
	@Override
	protected void refresh() {
		showComponents();
	}
	
	@Override
	public boolean executeOnLeave() {
		try {
			// getCanonicalPath resolves the .. prefixes into full paths; if either call throws,
			// the label is left unchanged and the method returns false.
			String logMsg = MessageFormat.format(resourceBundle.getString("INSTALL_LOG_AT"), logFile.getCanonicalPath());
			String urlMsg = MessageFormat.format(resourceBundle.getString("URL_LOG_AT"), urlsFile.getCanonicalPath());
			
			StringBuilder text = new StringBuilder("<html><I>");
			text.append(urlMsg);
			text.append("<br>");
			text.append(logMsg);
			text.append("<I></html>");
			logLabel.setText(text.toString());
			
			return true;
		} catch (IOException e) {
			LogFactory.getLogger(SummaryCard.class).error("getCanonicalPath error", e.getCause());
			return false;
		}
	}
	
	@Override
	public boolean executeLater() {
		// Returns whether the URL file was written; see writeUrlsInfo.
		return writeUrlsInfo();
	}

	/**
	 * @return false when no URL was collected or writing the URLs file failed
	 */
	private boolean writeUrlsInfo() {
		// Falls back to localhost when the local host name cannot be resolved.
		String hostname = "localhost";
		try {
			InetAddress addr;
			addr = InetAddress.getLocalHost();
			hostname    = addr.getHostName();
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		}
		StringBuilder urlsInfo = new StringBuilder();
		
		// This throws if products.properties is missing. A null result from a read failure leaves
		// no URL to write, so the method returns false.
		Properties propProperties = SetupWizardHelper.loadProductsProperties();
		if (propProperties == null) {
			return false;
		}
		boolean isP6Installed = Boolean.parseBoolean(propProperties.getProperty("p6_install"));
		Boolean.parseBoolean(propProperties.getProperty("p6help_install"));
		boolean isAPIInstalled = Boolean.parseBoolean(propProperties.getProperty("api_install"));
		boolean isWSInstalled = Boolean.parseBoolean(propProperties.getProperty("ws_install"));
		Boolean.parseBoolean(propProperties.getProperty("tm_install"));
		Boolean.parseBoolean(propProperties.getProperty("tmhelp_install"));
		
			if (isP6Installed) {
				String p6port = "7003";
					String contextroot = "p6";
					urlsInfo.append("http://").append(hostname)
					.append(":").append(p6port).append("/").append(contextroot).append("\n");					
			} 
			
			if (isAPIInstalled) {
				String p6port = "7005";
				String contextroot = "api";
				urlsInfo.append("http://").append(hostname)
				.append(":").append(p6port).append("/").append(contextroot).append("\n");
			}

			
			if (isWSInstalled) {
				String p6port = "7006";
				String contextroot = "ws";
				urlsInfo.append("http://").append(hostname)
				.append(":").append(p6port).append("/").append(contextroot).append("\n");
			}
			
		// With no product flagged as installed the buffer stays empty and nothing is written, so
		// the method returns false.
		if  (urlsInfo.length() > 0) {
			try {
				String logfile = urlsFile.getCanonicalPath();
				TextFileUtil.stringToFile(logfile, urlsInfo.toString());
				// The dialog is shown only if the file now exists, but true is returned after any
				// write that did not throw.
				if (urlsFile.exists()) {
					String msg = MessageFormat.format(resourceBundle.getString("URL_LOG_AT"), logfile);
					JOptionPane.showMessageDialog(null, msg + "\n" + urlsInfo.toString());
				}
				
				return true;
			} catch (IOException e) {
				LogFactory.getLogger(SummaryCard.class).error("install.log generation error", e.getCause());
				return false;
			}
		} 
		return false;
	}
}
