package com.pelsavia.admintool.installer;

import com.pelsavia.common.StrUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ProgressMonitor;

/**
 * Base card of the setup wizard. Each card is a panel that builds its own components, checks its
 * input and may run work through executeLater and executeOnLeave. Cards are chained through
 * previous and grouped through siblings.
 */
public abstract class SetupWizard extends JPanel {
	private static final long serialVersionUID = 7706291718177753893L;
	protected final ResourceBundle resourceBundle;
	protected final String appTitle;
	protected Properties context;
	protected JTextArea summaryConsole;
	private SetupWizard previous;
	private boolean groupStart;
	protected JProgressBar progressBar;
	protected ProgressMonitor progressMonitor;
	private Timer timer;
	private List<SetupWizard> siblings;
	
	private boolean last = false;
	protected File logFile;

	public SetupWizard(ResourceBundle bundle, String appTitle, Properties context) {
		this.resourceBundle = bundle;
		this.appTitle = appTitle;
		this.context = context;
	}
	
    public SetupWizard getPrevious() {
		return previous;
	}

	public void setPrevious(SetupWizard previous) {
		this.previous = previous;		
	}

    abstract protected void showComponents();

    abstract protected void initComponents();    
    
    public boolean executeLater() {
    	return true;
    }

    public boolean executeOnLeave() {
    	return true;
    }
    
    public void setGroupStart(boolean isGroupStart) {
    	this.groupStart = isGroupStart;
    }
    
    protected void prepare() {
    	
    }
    
    protected void refresh() {
    	
    }

    public abstract boolean validateInput();

    /**
     * create JPanel for input components to be left aligned.
     * Also doubles the preferred height of c.
     * @param c JComponent to be embedded in JPanel
     * @return a JPanel in which c is left aligned to its parent container. 
     */
    public static JPanel createLeftJustifiedPanel4Lable(JComponent c) {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(c);
        Dimension dPref = c.getPreferredSize();
        // For example, a preferred height of 16 becomes 32, which leaves room for a second line of
        // text.
        dPref.height *= 2;
        c.setPreferredSize(dPref);
        p.add(Box.createHorizontalGlue());
        p.setPreferredSize(c.getPreferredSize());
        return p;
    }
    
    /**
     * create JPanel for input components to be left aligned.
     * @param c JComponent to be embedded in JPanel
     * @return a JPanel in which c is left aligned to its parent container. 
     */
    public static JPanel createLeftJustifiedPanel(JComponent c) {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(c);
        Dimension dPref = c.getPreferredSize();
        Dimension dMax = c.getMaximumSize();
        dMax.height = dPref.height;
        c.setMaximumSize(dMax);        
        p.add(Box.createHorizontalGlue());
        p.setPreferredSize(c.getPreferredSize());
        return p;
    }

    /**
     * A short-hand method to 1) write a text string into a file 2) close the file output stream.
     * <p>
     * This method may be used to create a temp file for calling from Java-invoked commands.
     * @param filename
     * @param fileContent
     * @param workDir the directory location for the created file.
     * @return the File that was written to; it is also returned when writing failed
     */
    protected File writeFile(String filename, String fileContent, String workDir) {
        BufferedWriter out = null;
        File tempFile = null;
        try {
        	tempFile = new File (workDir, filename);        	
            out = new BufferedWriter(new FileWriter(tempFile));
            out.write(fileContent);            
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
            }            
        }    
        return tempFile;
	}
    
	/**
	 * The passwords are compared as char arrays through Arrays.equals, so no String copy is made.
	 * On a mismatch, focus moves to the confirm field and its text is selected so it can be
	 * retyped.
	 */
	protected boolean validatePasswords(JPasswordField passwd, JPasswordField confirmPasswd) {
		if (!Arrays.equals(passwd.getPassword(), confirmPasswd.getPassword())){
    		JOptionPane.showMessageDialog(null, resourceBundle.getString("ERR_PASSWDS_NOT_MATCH"));
    		confirmPasswd.requestFocus();
    		confirmPasswd.selectAll();
    		return false;
    	}
		return true;
	}
	
	/**
	 * The selected item is cast to String, so the combo box must hold String items. A blank or
	 * whitespace-only value counts as empty, provided StrUtil.trim removes whitespace.
	 */
	protected boolean validateComboBox(JComboBox jtf, String errorkey) {
		String value = StrUtil.trim((String)jtf.getSelectedItem());
		if (StrUtil.isEmpty(value)) {
    		JOptionPane.showMessageDialog(null, resourceBundle.getString(errorkey), appTitle, JOptionPane.ERROR_MESSAGE);
    		jtf.requestFocus();
    		return false;
    	}
		return true;
	}
	protected boolean validateTextField(JTextField jtf, String errorkey) {
		String value = StrUtil.trim(jtf.getText());
		if (StrUtil.isEmpty(value)) {
    		JOptionPane.showMessageDialog(null, resourceBundle.getString(errorkey), appTitle, JOptionPane.ERROR_MESSAGE);
    		jtf.requestFocus();
    		return false;
    	}
		return true;
	}

	/**
	 * The value is only filled in when the field is empty, so text the user has already typed is
	 * kept when a card is prepared again.
	 */
	protected void setDefaultText(JTextField jtxf, String val) {
		if (StrUtil.isEmpty(jtxf.getText())) {
			jtxf.setText(val);
		}
	}
	
	protected void setText(JTextField jtxf, String val) {
		jtxf.setText(val);
	}
	
	protected JPanel createLabeledRow(JComponent jtxf, String key) {
		return createLabeledRowWithWidth( jtxf, key, 150);
	}
	
	protected JPanel createLabelRow(JComponent jtxf, JLabel lbl) {
		return createLabelRowWithWidth(jtxf, lbl, 150);
	}
    /**
     * Create a left-justified panel with label+component+spacing, e.g. "URL  ___________"
     * Label and jtxf are associated via setLabelFor()
     * @param jtxf JComponent to be displayed to the right of its corresponding label lbl
     * @param lblWidth the prefered width of the label
     * @return a JPanel that includes jtxf and its label
     */
    protected JPanel createLabelRowWithWidth(JComponent jtxf, JLabel lbl, int lblWidth) {
        lbl.setLabelFor(jtxf);
        Dimension d = lbl.getPreferredSize();
        d.width = lblWidth;
        lbl.setMaximumSize(d);
        lbl.setPreferredSize(d);
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(lbl);
        p.add(jtxf);        
        p.add(Box.createHorizontalStrut(20));
        lbl.setLabelFor(jtxf);
        return p;
    }
    
    /**
     * Create a left-justified panel with label+component+spacing, e.g. "URL  ___________"
     * Label and jtxf are associated via setLabelFor()
     * @param jtxf JComponent to be displayed to the right of its corresponding label
     * @param key the resource key that is used to retrieve the label String value
     * @param lblWidth the prefered width of the label
     * @return a JPanel that includes jtxf and its label
     */
    protected JPanel createLabeledRowWithWidth(JComponent jtxf, String key, int lblWidth) {
    	// A null key gives an unlabeled row. A key that is missing from the bundle makes getString
    	// throw MissingResourceException.
    	String lblStr = "";
    	if (key != null) {
    		lblStr = resourceBundle.getString(key);
    	}
        JLabel lbl = new JLabel(lblStr);
        return createLabelRowWithWidth(jtxf, lbl, lblWidth);
    }
    
    protected boolean isWindows() {
    	return System.getProperty("os.name").startsWith("Windows");
    }
    
    /**
     * Runs command in workDir, adding env on top of the inherited environment. It returns the
     * process exit code, or -1 when the process cannot start or the wait is interrupted.
     */
    protected int runCommand(List<String> command, File workDir, Map<String, String> env) {
    	// When the system property dbsetupDebug is true, nothing is run. The call waits one second
    	// and reports success with 0.
    	if (Boolean.getBoolean("dbsetupDebug")) {
    		try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
    		return 0;
    	}
        ProcessBuilder pb = new ProcessBuilder(command);
        
        if (env != null) {
        	Map<String, String> environment = pb.environment();
        	environment.putAll(env);
        }
        
        pb.directory(workDir);
        try {
    		Process proc = pb.start();
    		
    		StreamConsumer errorConsumer = new StreamConsumer(proc.getErrorStream(), StreamConsumer.ERROR);
            StreamConsumer outputConsumer = new StreamConsumer(proc.getInputStream(), StreamConsumer.OUTPUT);

            if (summaryConsole != null) {
                errorConsumer.setTextArea(summaryConsole);
                outputConsumer.setTextArea(summaryConsole);
            }
            
            if (logFile != null) {
	            errorConsumer.setLogFile(logFile);
	            outputConsumer.setLogFile(logFile);            	
            }
            
            errorConsumer.start();
            outputConsumer.start();
            return proc.waitFor();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return -1;
    }
    
    public JTextArea getSummaryConsole() {
		return summaryConsole;
	}

	public void setSummaryConsole(JTextArea summaryConsole) {
		this.summaryConsole = summaryConsole;
	}
	
	/**
	 * Shows component as busy or not.
	 * @param start - whether the component is busy or not
	 */
	protected void setBusy(boolean start) {
		if (progressBar == null) {
			return;
		}
		
		// setBusy(false) must follow a matching setBusy(true). Otherwise timer is null and cancel
		// throws a NullPointerException.
		if (!start) {
			setCursor(Cursor.getDefaultCursor());
			progressBar.setValue(100);
			timer.cancel();
			timer = null;			
		} else {
			timer = new Timer();
			
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			progressBar.setVisible(true);
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					advanceProgress();
				}
			};
			
			// first advance after 200 ms, then advance every 2 seconds
			timer.schedule(task, 200, 2000);
			if (progressMonitor != null) {
				// A card that shows a progress monitor gets it ticked on the same timer.
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						tickProgressMonitor();
					}
				}, 200, 2000);
			}
		}
	}
	
	/**
	 * Each tick adds a tenth of the remaining distance, so the bar approaches 100 without reaching
	 * it. For example, 0 goes to 10, then 19, then 28. Once the remaining distance is below 10,
	 * inc becomes 0 and the bar stops moving, at 91 when starting from 0.
	 */
	private void advanceProgress() {
		if (progressBar != null) {		
	        int val = progressBar.getValue();
	        int inc = (100 - val) / 10;
	        progressBar.setValue(val + inc);
		}
	}

	public JProgressBar getProgressBar() {
		return progressBar;
	}

	public void setProgressBar(JProgressBar progressBar) {
		this.progressBar = progressBar;
	}
	
	private void tickProgressMonitor() {
		if (progressMonitor != null) {
		}
	}
	
	/**
	 * Enables or disables the component and every descendant, depth first.
	 */
	protected void setEnabledRecursive(Component container, boolean isSelected) {
		container.setEnabled(isSelected);
		
		if (container instanceof Container) {
			Component[] subComps = ((Container)container).getComponents();
			for (Component subComp: subComps) {
				setEnabledRecursive(subComp, isSelected);
			}
		}		
	}

	public boolean isGroupStart() {
		return groupStart;
	}

	public void setSiblings(List<SetupWizard> wizards) {
		siblings = wizards;
	}
	
	public List<SetupWizard> getSiblings() {
		return siblings;
	}

	public String getDescription() {
		return "";
	}
	
	public boolean isLast() {
		return last;
	}

	public void setLast(boolean islast) {
		this.last = islast;
	}

	public File getLogFile() {
		return logFile;
	}

	public void setLogFile(File logFile) {
		this.logFile = logFile;
	}

	protected JLabel createLabel(String key) {
		String lbl = resourceBundle.getString(key);
		return new JLabel(lbl, JLabel.LEFT);
	}
	
	/**
	 * On non-Windows systems the executable bit is set through the File API and then again with
	 * chmod 750, with the script's own directory as the working directory.
	 */
	protected void makeExecutable(File sh) {
		if (!isWindows()) {
			sh.setExecutable(true);
			List<String> command = new ArrayList<String>();
			command.add("chmod");
			command.add("750");
			command.add(sh.getAbsolutePath());
			
			runCommand(command, sh.getParentFile(), null);
		}
	}
	
	/**
	 * Add a listener for browse button
	 * @param textField the text box that needs to be updated to keep file/dir selected by button
	 */
	protected ActionListener createBrowseListener (final JTextField textField) {
		return createBrowseListener(textField, true);
	}
	/**
	 *  Add a listener for browse button
	 * @param textField the text box that needs to be updated to keep file/dir selected by button
	 * @param forDir true for choosing dir; false for choosing file
	 */
	protected ActionListener createBrowseListener (final JTextField textField, final boolean forDir) {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JFileChooser jfc = new JFileChooser();
				// The chosen path is written to textField only when the user approves. Cancelling
				// leaves the field unchanged.
				jfc.setFileSelectionMode(forDir ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
				int returnValue = jfc.showOpenDialog(null);
				if (returnValue == JFileChooser.APPROVE_OPTION) {
					textField.setText(jfc.getSelectedFile().getPath());
				}
			}
		};
	}
}
