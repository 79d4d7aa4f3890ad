/*
 * Runs as a Runnable that clears the KeyStoreManager singleton, writes the bootstrap XML file into
 * the directory returned by BootstrapHome.get(), and reports the outcome to the SetupInfoFrame.
 * BootstrapGenerator writes the file content, with the frame passed in. A PhoenixException is
 * shown in an error dialog. Other exceptions are printed only when showOutput is set. After either
 * kind of exception, or after success, the frame receives applyShowFlags(100) and then finishSetup
 * with the result.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.KeyStoreManager;
import com.pelsavia.common.util.IOCloserUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Task to create the bootstrap file.
 */
public class BootstrapTask implements Runnable
{
    private final ResourceBundle bundle;
    private final SetupInfoFrame frame; // used for modal messages and to tie the modals to it
    private final boolean     showOutput;

    public BootstrapTask(final SetupInfoFrame sif,
                         final ResourceBundle  bundle,
                         final boolean    bShowOutput)
    {
        this.frame = sif;
        this.bundle = bundle;
        this.showOutput = bShowOutput;
    }

    @Override
    public void run()
    {
        // Starts true, and each catch sets it to false, so finishSetup gets false for any caught
        // failure.
        boolean bResult = true;

        try
        {
            createBootstrapFile();
        }
        catch (PhoenixException pe)
        {
            JOptionPane.showMessageDialog(frame, pe.getMessage(),
                          bundle.getString("APP_TITLE"), JOptionPane.ERROR_MESSAGE);
            bResult = false;
        }
        catch (Exception e)
        {
            // Non-Phoenix exceptions get no dialog, but they still mark the setup as failed.
            if (showOutput)
                e.printStackTrace();
            bResult  = false;
        }

        // Reached after success and after each caught exception, because neither catch rethrows.
        frame.applyShowFlags(100);
        frame.finishSetup(bResult);
    }

   /**
    * Create the bootstrap file.
    */
    public void createBootstrapFile() throws PhoenixException
    {
        /* clear keystoremanager in image */
        KeyStoreManager.getInstance().clear();

        String strBootStrapFileName;

        String strPVHome = BootstrapHome.get();
        // The separator check avoids a doubled separator: both "/a/" and "/a" give
        // "/a/BREBootStrap.xml".
        if (strPVHome.endsWith(File.separator))
            strBootStrapFileName = strPVHome + "BREBootStrap.xml";
        else
            strBootStrapFileName = strPVHome + File.separator + "BREBootStrap.xml";

        FileWriter fw = null;

        try
        {
            // Make sure the directory exists
            File f1 = new File(strPVHome);
            // The result of mkdirs is ignored. If the directory still does not exist, the
            // FileWriter constructor throws an IOException, which is wrapped below.
            if (!f1.exists())
                f1.mkdirs();

            // FileWriter truncates an existing bootstrap file before it is regenerated.
            fw = new FileWriter(strBootStrapFileName);
            BootstrapGenerator generator = new BootstrapGenerator();
            generator.buildBootStrapXML(fw, frame);
        }
        catch (SecurityException se)
        {
            se.printStackTrace();
            // SecurityException is wrapped as a PhoenixException, so run shows it to the user
            // instead of only logging it.
            PhoenixException ex =
                new PhoenixException("Error creating Primavera home", se);
            throw ex;
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            PhoenixException ex =
                new PhoenixException("Error creating bootstrap file", ioe);
            throw ex;
        }
        finally
        {
            // fw is still null here if the FileWriter constructor threw.
            IOCloserUtils.close(fw);
        }
    }
}
