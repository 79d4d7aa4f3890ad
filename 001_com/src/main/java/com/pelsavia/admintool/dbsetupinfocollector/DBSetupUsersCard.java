package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.admintool.installer.SetupWizard;
import com.pelsavia.admintool.installer.TextFileUtil;
import com.pelsavia.infr.log.LogFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 *  Runs the DBSetup script in the background in 'read from file' mode,
 *  taking all input from a properties file.
 **/
public class DBSetupUsersCard extends SetupWizard
{
    private static final long serialVersionUID = 150407801044472836L;

    public DBSetupUsersCard(ResourceBundle bundle, String appTitle, Properties context)
    {
        super(bundle, appTitle, context);
    }

    protected boolean checkDatabaseFolder()
    {
        // Paths are relative to the working directory, so the tool must be started from a folder
        // beside database.
        File dir = new File("..", "database");  //$NON-NLS-1$ //$NON-NLS-2$
        // Scripts are copied before the check so a fresh copy from p6suitesrc can satisfy it.
        copyDatabaseScripts();

        if (dir.exists() && dir.isDirectory() && new File(dir, DBSetupPropertiesHelper.batchScriptName).exists())
        {
            return true;
        }

        JOptionPane.showMessageDialog(null, resourceBundle.getString("ERR_DATABASE_FOLDER_INVALID"), appTitle,JOptionPane.ERROR_MESSAGE);
        return false;  
    }
  
    @Override
    protected void initComponents()
    {
    }

    @Override
    protected void showComponents()
    {
    }

    @Override
    public String getDescription()
    {
        return resourceBundle.getString("DBSETUP_RUNNING");
    }

    @Override
    public boolean executeLater()
    {
        // The card is disabled and marked busy for the whole synchronous run, then always enabled
        // again; true is returned only when the script's result code is zero.
        setEnabledRecursive(this, false);
        setBusy(true);
        
        int result = runDBSetup();
       
        setBusy(false);
        setEnabledRecursive(this,true); 
        return result == 0;
    }

    /**
     * Runs DBSetup in the background with the -readfromfile option and returns the result of the command.
     */
    private int runDBSetup()
    {
        boolean isWin = isWindows();
        File workDir = new File ("..", "database"); //$NON-NLS-1$ //$NON-NLS-2$
        File exe = new File(workDir, isWin ? DBSetupPropertiesHelper.batchScriptName : DBSetupPropertiesHelper.shellScriptName);
        String exeFullFileName = exe.getAbsolutePath();
  
        List<String> command = new ArrayList<String>();

        if (isWindows())
        {
            command.add(exeFullFileName);
        }
        else
        {
            // On other systems the script is run through sh, so it does not rely on the execute
            // bit.
            command.add("sh");//$NON-NLS-1$
            command.add(exeFullFileName);
        }

        command.add("-readfromfile");//$NON-NLS-1$
        return runCommand(command, workDir, null);
    }

    /**
     * Copies the database folder from the p6suitesrc location to ../database
     * and makes the shell script executable on non-Windows systems.
     */
    private void copyDatabaseScripts()
    {
        // If p6suitesrc is unset, the source becomes a relative database folder.
        String p6suite_src = System.getProperty("p6suitesrc");
        File dbSrc = new File(p6suite_src, "database");
        if (dbSrc.exists()) 
        {
            File dbDest = new File("..", "database");

            try
            {
                TextFileUtil.copyDirectory(dbSrc, dbDest);

                if (!isWindows())
                {
                    File sh = new File(dbDest, DBSetupPropertiesHelper.shellScriptName);
                    makeExecutable(sh);
                }
            }
            catch (FileNotFoundException ee)
            {
                LogFactory.getLogger(this.getClass()).error("Access to p6suite src folder denied: " + dbSrc , ee.getCause());
            }
            catch (IOException e)
            {
                LogFactory.getLogger(this.getClass()).error("copy database from p6suite src folder error: " + dbSrc);
            }
        }
        else 
        {
            LogFactory.getLogger(this.getClass()).error("database src not found");
        }
    }
    
    @Override
    public boolean validateInput()
    {
        // The base card never lets the wizard move on; subclasses override this.
        return false;
    }
}
