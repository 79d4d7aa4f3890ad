package com.pelsavia.admintool.install.wizard;

import com.jidesoft.wizard.AbstractWizardPage;
import com.pelsavia.admintool.installer.StreamConsumer;
import com.pelsavia.common.StrUtil;

import java.awt.Graphics;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Superclass for all the page types meant to be used in the Setup Wizard. This class will handle the common operations such as, logging, running commands 
 *
 */
public abstract class EPPMWizardPage extends AbstractWizardPage {

	private static final long serialVersionUID = 4879979805420824457L;

	/** The log file. */
	protected static final File logFile;

	static {
		SimpleDateFormat sf = new SimpleDateFormat("MM_dd_yyyy_hhmm");
		String timestamp = sf.format(new Date());
		// The log file name carries the minute the class was loaded, for example
		// config_03_14_2024_0245.log, so all pages of one wizard run share one log in the parent
		// of the working directory; hh is a 12-hour clock, so morning and afternoon runs at the
		// same minute get the same name.
		logFile = new File("..", "config_" + timestamp + ".log");
	}

	/**
	 * Instantiates a new eppm wizard page.
	 *
	 * @param arg0 the arg0
	 * @param arg1 the arg1
	 */
	public EPPMWizardPage(String arg0, String arg1)
	{
		super(arg0, arg1);
	}

	/**
	 * Page specific page title.
	 *
	 * @return the next page title for context
	 */
	public abstract String getNextPageTitleForContext();

	/**
	 * When overridden in subclass will have page specific logic defined.
	 */
	public void refreshForContext()
	{

	}

	/**
	 * Overrides default (defined in superclass) wizard button behavior.
	 */
	public void setupWizardButtons()
	{
		// Each button is set through an event code in the order shown; NEXT gets two events, and
		// the later one, 3307, is the one that stays in effect.
		fireButtonEvent(3300, "FINISH");
		fireButtonEvent(3301, "CANCEL");
		fireButtonEvent(3301, "BACK");
		fireButtonEvent(3301, "NEXT");
		fireButtonEvent(3307, "NEXT");
	}

	/**
	 * Overrides the default paint method (defined in superclass) to draw the desired background image for the wizard.
	 */
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(EPPMWizard.backgroundImage.getImage(),  0, 0, null);
	}

	/**
	 * Default implementation of methods returns true. Should be defined in subclass for page specific validation.
	 *
	 * @return true, if successful
	 */
	public boolean validateData()
	{
		return true;
	}

	/**
	 * Sets the field's text to the given value if the field is empty.
	 *
	 * @param jtxf the text field
	 * @param val the value to set
	 */
	protected void setIfEmpty(JTextField jtxf, String val)
	{
		if(StrUtil.isEmpty(jtxf.getText()))
		{
			jtxf.setText(val);
		}
	}

	/**
	 * Runs the specified command and logs the process output and error streams to the log file.
	 * The arguments list includes all executable arguments.
	 * 
	 * @param command - list of executable and all the arguments
	 * @param workDir - working directory
	 * @param env - environment settings to be added
	 * @return the exit value of the subprocess represented by this Process object, by convention, the value 0 indicates normal termination.
	 *         -1 represents an execution failure
	 */
	protected int runCommand(List<String> command, File workDir, Map<String, String> env)
	{
		ProcessBuilder pb = new ProcessBuilder(command);

		if(env != null)
		{
			Map<String, String> environment = pb.environment();
			environment.putAll(env);
		}

		pb.directory(workDir);
		try {
			// Both output streams must be drained while the process runs, or a child that fills
			// its pipe buffer blocks and waitFor never returns.
			Process proc = pb.start();

			// Launch the stream consumers
			StreamConsumer errorConsumer = new StreamConsumer(proc.getErrorStream(), "ERROR");
			StreamConsumer outputConsumer = new StreamConsumer(proc.getInputStream(), "OUTPUT");

			// Without a log file, the consumers still read both streams so that the child cannot
			// block.
			if (logFile != null)
			{
				errorConsumer.setLogFile(logFile);
				outputConsumer.setLogFile(logFile);
			}
			errorConsumer.start();
			outputConsumer.start();
			// waitFor returns when the process exits, not when the consumer threads have finished
			// writing, so the last lines may reach the log after this method returns.
			return proc.waitFor();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Reached only when the process cannot start or the wait is interrupted; callers tell this
		// apart from a real exit code by the value -1.
		return -1;
	}

	/**
	 * @return true if it's Windows environment.
	 */
	protected boolean isWindows()
	{
		// os.name is read on each call; if the property is missing, this throws a
		// NullPointerException.
		return System.getProperty("os.name").startsWith("Windows");
	}

	/**
	 * @return true if the os is Windows 2003
	 */
	protected boolean isWindows2003()
	{
		return Pattern.matches(".*?Windows.*?2003.*?", System.getProperty("os.name"));
	}

	/**
	 * @return true if the os is Windows 2008
	 */
	protected boolean isWindows2008()
	{
		return Pattern.matches(".*?Windows.*?2008.*?", System.getProperty("os.name"));
	}

	/**
	 * @return true if the os is Windows 7
	 */
	protected boolean isWindows7()
	{
		// The pattern only needs a 7 anywhere after "Windows", so names such as "Windows 2007" or
		// any later version containing the digit 7 also match.
		return Pattern.matches(".*?Windows.*?7.*?", System.getProperty("os.name"));
	}

	/**
	 * use chmod to make the file executable
	 *@param file - the file to be made executable
	 */
	protected void makeExecutable(File file) 
	{
		// chmod is skipped on Windows, where it has no meaning; its exit code is ignored.
		if(!isWindows()) {      			
			List<String> command = new ArrayList<String>();
			command.add("chmod");
			command.add("u+x");
			command.add(file.getAbsolutePath());
			runCommand(command, file.getParentFile(), null);
		}
	}

	/**
	 * Shows an error and focuses the field if it is empty.
	 *
	 * @return false if the field is empty
	 */
	protected boolean validateRequiredField(JTextField jtf, String errorkey)
	{
		// The text is trimmed before the check, so a field holding only spaces counts as empty.
		String value = StrUtil.trim(jtf.getText());
		if(StrUtil.isEmpty(value)) {
			JOptionPane.showMessageDialog(null, EPPMWizard.resources.getString(errorkey), EPPMWizard.dialogTitle, JOptionPane.ERROR_MESSAGE);
			jtf.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Hook for subclasses; does nothing by default.
	 */
	protected void onPageStart(){
	};


	/**
	 * Returns a page specific text for the currently running operation specific to the Page. Defaults to null (no message).
	 * 
	 * @return text 
	 */
	public String getRunningDescription()
	{
		return null;
	}

	/**
	 * @return true if the database is being upgraded
	 */
	protected boolean isUpgrade()
	{
		return EPPMWizard.context.getDBSetupOption() == DBSetupOption.upgrade;
	}

	/**
	 * @return true if the database is being installed
	 */
	protected boolean isInstall() 
	{
		return EPPMWizard.context.getDBSetupOption() == DBSetupOption.install;
	}

	/**
	 * @return true if no database setup is done
	 */
	protected boolean isNoDbSetup()
	{
		return EPPMWizard.context.getDBSetupOption() == DBSetupOption.none;
	}

	/**
	 * Whether or not this page should execute in a separate thread
	 * @return a boolean value of true if the page should run in a background thread
	 */
	public boolean executeLater()
	{
		return true;
	}


	protected boolean isValidUsername(String username) {
		// The name must start with a letter, may then contain letters, digits, underscores and
		// hyphens, and is at most 30 characters long, so "a_b-1" passes while "1abc" and a
		// 31-character name fail. A null username throws inside Pattern.matches.
		return Pattern.matches("^[a-zA-Z][a-zA-Z0-9_-]*$", username) && username.length() <= 30;
	}
	
	protected boolean checkPasswordsMatch(JPasswordField passwd, JPasswordField confirmPasswd) {
		// getPassword returns char arrays, which are compared by content; two empty fields count
		// as matching.
		if(!Arrays.equals(passwd.getPassword(), confirmPasswd.getPassword())) {
			JOptionPane.showMessageDialog(null, EPPMWizard.resources.getString("ERR_PASSWDS_NOT_MATCH"));
			confirmPasswd.requestFocus();
			confirmPasswd.selectAll();
			return false;
		}
		return true;
	}
	
	protected File writeTempFile(String filename, String fileContent, String workDir)
	{
		BufferedWriter out = null;
		File tempFile = null;
		try
		{
			tempFile = new File(workDir, filename);
			
			// FileWriter replaces any existing file of that name and writes with the platform
			// default charset.
			out = new BufferedWriter(new FileWriter(tempFile));
				
			out.write(fileContent);

		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(out != null)
				{
					out.close();
				}
			}
			catch(Exception e){}
		}
		
		// The File is returned even when the write failed, so a missing or partial file gives no
		// sign here beyond the printed stack trace.
		return tempFile;
	}
}
