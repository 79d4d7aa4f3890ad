/*
 * Shows an HTML summary of the wizard choices held in EPPMWizard.context, using text patterns from
 * EPPMWizard.resources. createWizardContent first builds the panel, and refreshForContext rebuilds
 * it each time the context may have changed. validateData queues a cleanup task on the shared
 * context, then asks the user to confirm before the wizard goes on. buildReviewHtml is static and
 * can also produce a variant that includes application URLs.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideScrollPane;
import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.admintool.installer.SetupWizardHelper;
import com.pelsavia.bpm.common.BPMConfigurationItem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Summary of the user selections in previous pages.
 *
 */
public class InstallReviewPage extends EPPMWizardPage
{
	private static final long serialVersionUID = -1325574282707850522L;

	/**
	 * Stays null until createWizardContent runs, which is why refreshForContext checks it.
	 */
	private JPanel contentPanel;

	/**
	 * Instantiates a new install review page.
	 */
	public InstallReviewPage()
	{
		super(EPPMWizard.resources.getString("INSTALL_REVIEW_HEADING"), 
				EPPMWizard.resources.getString("INSTALL_REVIEW_SUBHEADING"));
	}

	/**
	 * Gets the next page title for context.
	 *
	 * @return String Title of the installation progress page
	 */
	@Override
	public String getNextPageTitleForContext()
	{
		return EPPMWizard.resources.getString("INSTALLATION_PROGRESS_HEADING");
	}

	/**
	 * Displays an acknowledgement message and a confirmation dialog asking the user
	 * to confirm the choices are valid and the installation should proceed.
	 * 
	 * @return true if successful
	 */
	@Override
	public boolean validateData()
	{
		//on verify, schedule cleanup task
		scheduleCleanup();

		// The information dialog always comes before the confirmation. Only a Yes answer returns
		// true, so No or closing the dialog keeps the user on this page. The cleanup task was
		// already added before either dialog, so each call queues one more task, even when the
		// user declines.
		JOptionPane.showMessageDialog(this, 
				EPPMWizard.resources.getString("INSTALL_REVIEW_ACKNOWLEDGEMENT_MSG"), 
				EPPMWizard.resources.getString("INSTALL_REVIEW_ACKNOWLEDGEMENT_TITLE"), 
				JOptionPane.INFORMATION_MESSAGE);
		int confirmResult = JOptionPane.showConfirmDialog(this, 
				EPPMWizard.resources.getString("INSTALL_REVIEW_VALIDATION_MSG"), 
				EPPMWizard.resources.getString("INSTALL_REVIEW_VALIDATION_TITLE"), 
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		return confirmResult == JOptionPane.YES_OPTION;
	}

	private void scheduleCleanup() 
	{
		addCleanupTask(); 
	}

	private void addCleanupTask()
	{
		// The task reports an exit-style code. It returns 0 when deleteOutput succeeds, or 1 after
		// setting errorMessage. isImportant returns false for it.
		EPPMWizard.context.addTask(new Task() {
			public String getDescription()
			{ return EPPMWizard.resources.getString("MSG_CLEANING_UP"); }

			public int execute()
			{
				int retVal = EPPMWizardContext.deleteOutput() ? 0 : 1;
				
				if(retVal != 0)
					errorMessage = EPPMWizard.resources.getString("ERR_CLEAN_UP");
				
				return retVal;
			}

			public boolean isImportant()
			{ return false; }
		});
	}

	/**
	 * Creates the panel holding the review summary.
	 *
	 * @return the content panel
	 */
	public JComponent createWizardContent()
	{
		// Each call makes a new panel and replaces the previous reference.
		contentPanel = new JPanel(new BorderLayout());
		buildReviewPanel();
		return contentPanel;
	}

	/**
	 * Add review to panel or update with latest information.
	 */
	@Override
	public void refreshForContext()
	{
		if (contentPanel != null)
		{
			buildReviewPanel();
		}
	}

	/**
	 * Builds the review panel from the given context.
	 *
	 */
	private void buildReviewPanel()
	{
		// Clears the old components so that repeated refreshes do not stack copies of the summary.
		contentPanel.removeAll();
		
		final JEditorPane reviewText = new JEditorPane();
		reviewText.setEditable(false);
		reviewText.setContentType("text/html");
		reviewText.setText(buildReviewText());
		reviewText.setOpaque(false);
		reviewText.setPreferredSize(new Dimension(605, 200));
		reviewText.setMaximumSize(new Dimension(605, 200));
		contentPanel.add(reviewText);

		// The scroll pane takes the editor pane as its view, which moves it out of contentPanel.
		// Afterwards only the scroll pane sits in the panel's center.
		final JScrollPane contentScrollPane = new JideScrollPane(reviewText);
		// Moves the caret back to the start after setText, so the view opens at the top of the
		// summary.
		reviewText.setCaretPosition(0);
		// Fully transparent colors, together with the non-opaque settings, let the wizard
		// background image drawn in paintComponent show through.
		reviewText.setBackground(new Color(0, 0, 0, 0));
		reviewText.setBorder(null);
		contentScrollPane.setBorder(null);
		contentScrollPane.setBackground(new Color(0, 0, 0, 0));
		// Repaints on every scroll change so that the transparent viewport is redrawn over the
		// background.
		contentScrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				contentScrollPane.repaint();
			}
		});
		contentPanel.add(contentScrollPane, BorderLayout.CENTER);

		JideSwingUtilities.setOpaqueRecursively(contentPanel, false);
	}

	/**
	 * Builds the on-screen variant, which leaves out the URL section.
	 */
	protected static String buildReviewText()
	{
		return buildReviewHtml(false);
	}

	/**
	 * Sections are added in a fixed order: the begin marker, optional URLs, database, database
	 * users, configuration, and then the optional WebLogic, content repository, BI and BPM
	 * sections, ending with the end marker. Each section is a resource pattern filled by
	 * MessageFormat with values from the context.
	 */
	protected static String buildReviewHtml(boolean includeURLs)
	{	
		final ResourceBundle resources = EPPMWizard.resources; 
		final EPPMWizardContext context = EPPMWizard.context;
		final StringBuilder builder = new StringBuilder();

		builder.append(resources.getString("INSTALL_REVIEW_HTML_BEGIN"));

		if (includeURLs)
		{
			builder.append(
					EPPMWizard.resources.getString("INSTALL_REVIEW_FILE_HEADER"));

			appendUrls(builder);
		}

		// The database type shows as OracleATP when the Oracle URL contains "TNS_ADMIN", as Oracle
		// otherwise, and as Microsoft SQL Server for non-Oracle setups. For TNS_ADMIN URLs the
		// port is replaced by a single space.
		builder.append(MessageFormat.format(resources.getString("INSTALL_REVIEW_DB"), 
				context.getDBSetupOption(), 
				context.isOracle()? (context.getUrl().contains("TNS_ADMIN") ? "OracleATP" : "Oracle") : "Microsoft SQL Server", 
						context.getDBConfigParam().getHost(), 
						context.getUrl().contains("TNS_ADMIN") ? " " : context.getDBConfigParam().getPort(), 
								context.getDBConfigParam().getDbName(),
								context.getDBConfigParam().getUser()));

		appendDbUserSection(context, builder);

		builder.append(MessageFormat.format(resources.getString("INSTALL_REVIEW_CONFIG_SETTINGS"), 
				context.isNewConfig()? EPPMWizard.resources.getString("RADIO_NEW_CFG") : EPPMWizard.resources.getString("RADIO_EXISTING_CFG"), 
						context.getConfigname()));

		if(context.isConfigureWeblogic())
		{
			// Missing WebLogic properties are shown as empty strings instead of "null".
			builder.append(MessageFormat.format(resources.getString("INSTALL_REVIEW_APP_SERVER"), 
					context.getProperty("weblogichome") != null ? context.getProperty("weblogichome") : "", 
							context.getProperty("weblogicDomName") != null ? context.getProperty("weblogicDomName") : "", 
									context.getProperty("weblogicAdminServerListenPort") != null ? context.getProperty("weblogicAdminServerListenPort") : "",
											context.getProperty("weblogicUserName") != null ? context.getProperty("weblogicUserName") : ""));
		}

		if(context.isUsingContentRepository())
		{
			String crType;
			String crTypeTokens = null;
			// The stored type is compared with each enum constant's name. Any value that matches
			// none of them is shown as CMIS.
			if(EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.UCM.toString())){
				crType = resources.getString("UCM");
				crTypeTokens = resources.getString("INSTALL_REVIEW_CONTENT_REPO_UCM");
			} 
			else if(EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.SHAREPOINT.toString())) {
				crType = resources.getString("SHAREPOINT");
				crTypeTokens = resources.getString("INSTALL_REVIEW_CONTENT_REPO_SHAREPOINT");
			} 
			else if(EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.ORACLEDATABASE.toString())) {
				crType = resources.getString("ORACLEDATABASE");
				crTypeTokens = resources.getString("INSTALL_REVIEW_CONTENT_REPO_ORACLEDATABASE");
			} 
			else{
				crType = resources.getString("CMIS");
				crTypeTokens = resources.getString("INSTALL_REVIEW_CONTENT_REPO_CMIS");
			}
			builder.append(MessageFormat.format(resources.getString("INSTALL_REVIEW_CONTENT_REPO"), 
					crType));
			
			if(crTypeTokens != null)
			{
				// The repository values fill the chosen pattern's placeholders by position, in
				// list order.
				builder.append(MessageFormat.format(crTypeTokens, context.getContentRepoValues().toArray()));
			}
		}

		if(context.isConnectToBI())
		{
			builder.append(MessageFormat.format(resources.getString("INSTALL_REVIEW_BI_PUBLISHER"), 
					context.getBiValues().toArray()));
		}

		if(context.isConnectToBPM())
		{
			builder.append(MessageFormat.format(resources.getString("INSTALL_REVIEW_BPM"), 
					context.getBPMConnectorLocation(), 
					context.getBPMLibraryPath()));
			
			// Details are listed only when both the properties and the item list exist. Items that
			// require encryption are skipped, so their values never appear in the summary.
			Properties bpmProps = context.getBPMProperties();
			List<BPMConfigurationItem> bpmConfigItems = context.getBPMConfigItems();
			if(bpmProps != null && bpmConfigItems != null)
			{
				for(BPMConfigurationItem ci : bpmConfigItems)
				{
					if(!ci.requiresEncryption())
					{
						builder.append(MessageFormat.format(resources.getString("INSTALL_REVIEW_BPM_DETAILS"), 
								ci.getKey(), 
								bpmProps.getProperty(ci.getKey())));
					}
				}
			}
		}

		builder.append(EPPMWizard.resources.getString("INSTALL_REVIEW_HTML_END"));

		return String.valueOf(builder);
	}

	private static void appendUrls(StringBuilder builder)
	{
		if (EPPMWizard.context.isConfigureWeblogic())
		{
			// Install flags are read with Boolean.parseBoolean, so a missing or non-"true" flag
			// leaves out that application's URL.
			final Properties p = SetupWizardHelper.loadProductsProperties();
			final String urlPattern = EPPMWizard.resources.getString("INSTALL_REVIEW_URL");
			builder.append(EPPMWizard.resources.getString("INSTALL_REVIEW_URL_HEADER"));
			// One local address serves as the host in every URL in this section.
			final String textualIP = getLocalIpAddress();
			
			appendWeblogicUrls(p, builder, urlPattern, textualIP);
			appendWebServicesUrl(p, builder, urlPattern, textualIP);
			appendTeamMemberUrl(p, builder, urlPattern, textualIP);
			appendP6ProUrl(p, builder, urlPattern, textualIP);
		}
	}

	protected static void appendP6ProUrl(final Properties p, StringBuilder builder, final String urlPattern, final String ip)
	{
		// Uses the fixed port 8208 and the path p6procloudconnect.
		if (Boolean.parseBoolean(p.getProperty("p6pro_install")))
		{
			builder.append(MessageFormat.format(urlPattern, 
					String.format("http://%s:%s/%s", ip, 8208, "p6procloudconnect"),
					EPPMWizard.resources.getString("LBL_APP_NAME_P6PRO_SERVICE")));
		}
	}

	protected static void appendTeamMemberUrl(final Properties p,
			StringBuilder builder, final String urlPattern, final String ip)
	{
		// Uses the fixed port 8207 and the path p6tmweb.
		if (Boolean.parseBoolean(p.getProperty("tm_install")))
		{
			builder.append(MessageFormat.format(urlPattern, 
					"http://" + ip + ":8207/p6tmweb",
					EPPMWizard.resources.getString("LBL_APP_NAME_TEAM_MEMBER")));
		}
	}

	protected static void appendWebServicesUrl(final Properties p,
			StringBuilder builder, final String urlPattern, final String ip)
	{
		// Uses the fixed port 8206 and the path p6ws/services.
		if (Boolean.parseBoolean(p.getProperty("ws_install")))
		{
			builder.append(MessageFormat.format(urlPattern, 
					"http://" + ip + ":8206/p6ws/services",
					EPPMWizard.resources.getString("LBL_APP_NAME_WEB_SERVICES")));
		}
	}

	protected static void appendWeblogicUrls(final Properties p, StringBuilder builder,
			final String urlPattern, final String ip)
	{
		// The admin console URL uses the configured admin listen port rather than a fixed one, and
		// it is added only when that port is set.
		if(EPPMWizard.context.getProperty("weblogicAdminServerListenPort") != null)
		{
			builder.append(MessageFormat.format(urlPattern, 
					"http://" + ip + ":" + 
							EPPMWizard.context.getProperty("weblogicAdminServerListenPort") + 
							"/console",
							EPPMWizard.resources.getString("LBL_APP_NAME_WEBLOGIC_ADMIN")));
		}

		// One flag adds two entries on port 8203: the main application and its admin configuration
		// page.
		if (Boolean.parseBoolean(p.getProperty("p6_install")))
		{
			builder.append(MessageFormat.format(urlPattern, 
					"http://" + ip + ":8203/p6",
					EPPMWizard.resources.getString("LBL_APP_NAME_P6")))

					.append(MessageFormat.format(urlPattern, 
							"http://" + ip + ":8203/p6/action/adminconfig",
							EPPMWizard.resources.getString("LBL_APP_NAME_P6_ADMIN")));
		}
	}

	protected static String getLocalIpAddress()
	{
		String ip = "localhost";
		try
		{
			// Falls back to "localhost" when the local host cannot be resolved.
			ip = InetAddress.getLocalHost().getHostAddress();
		}
		catch (UnknownHostException e)
		{}
		return ip;
	}

	/**
	 * Appends the DB user section.
	 *
	 * @param context the context
	 * @param builder the string builder
	 */
	private static void appendDbUserSection(EPPMWizardContext context, StringBuilder builder)
	{
		// Install shows the user-creation section, upgrade shows the validation section, and no
		// database setup adds nothing. The Oracle pattern also lists admuser and bgjobuser, while
		// the SQL Server pattern lists only the private, public, reporting and admin users.
		if (context.getDBSetupOption() == DBSetupOption.install)
		{
			if (context.isOracle())
			{
				// For adminuser, only the text before the first '/' is shown; for example,
				// "admin/secret" shows "admin". This requires the value to contain '/', because
				// otherwise substring(0, -1) throws.
				builder.append(MessageFormat.format(
						EPPMWizard.resources.getString("INSTALL_REVIEW_CREATE_USERS_ORACLE"), 
						context.getProperty("admuser") != null ? context.getProperty("admuser") : "",
								context.getProperty("privuser") != null ? context.getProperty("privuser") : "",
										context.getProperty("pubuser") != null ? context.getProperty("pubuser") : "",
												context.getProperty("bgjobuser") != null ? context.getProperty("bgjobuser") : "",
														context.getProperty("pxrptuser") != null ? context.getProperty("pxrptuser") : "",
																context.getProperty("adminuser") != null ?
																		context.getProperty("adminuser").substring(0, context.getProperty("adminuser").indexOf('/')) : ""));
			}
			else
			{
				builder.append(MessageFormat.format(EPPMWizard.resources.getString("INSTALL_REVIEW_CREATE_USERS_SS"), 
						context.getProperty("privuser") != null ? context.getProperty("privuser") : "",
								context.getProperty("pubuser") != null ? context.getProperty("pubuser") : "",
										context.getProperty("pxrptuser") != null ? context.getProperty("pxrptuser") : "",
												context.getProperty("adminuser") != null ?
														context.getProperty("adminuser").substring(0, context.getProperty("adminuser").indexOf('/')) :
															""));
			}
		}
		else if (context.getDBSetupOption() == DBSetupOption.upgrade)
		{
			builder.append(MessageFormat.format(EPPMWizard.resources.getString("INSTALL_REVIEW_DB_USER_VALIDATION"), 
					context.getProperty("privuser") != null ? context.getProperty("privuser") : "",
							context.getProperty("pubuser") != null ? context.getProperty("pubuser") : "",
									context.getProperty("bgjobuser") != null ? context.getProperty("bgjobuser") : "",
											context.getProperty("pxrptuser") != null ? context.getProperty("pxrptuser") : "",
													context.getProperty("adminuser") != null ?
															context.getProperty("adminuser").substring(0, context.getProperty("adminuser").indexOf('/')) :
																""));
		}
	}
}
