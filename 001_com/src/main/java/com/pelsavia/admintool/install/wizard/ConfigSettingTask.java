package com.pelsavia.admintool.install.wizard;

import com.pelsavia.admintool.BootstrapTask;
import com.pelsavia.admintool.SetupInfoFrame;
import com.pelsavia.admintool.installer.TextFileUtil;
import com.pelsavia.infr.admin.DomUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Runs the configuration setting bootstrap and distributes BREBootStrap.xml to the installed products.
 * 
 */
public class ConfigSettingTask extends Task
{
    private SetupInfoFrame setupInfo;

    public ConfigSettingTask(int order, SetupInfoFrame sif)
    {
        super(order);
        this.setupInfo = sif;
    }

    @Override
    public String getDescription()
    {
        return EPPMWizard.resources.getString("DBCONFIG_RUNNING");
    }

    /**
     * Blocks until the bootstrap thread finishes; an interrupt only prints a trace, and
     * updateInstalledProducts still runs. Always returns 0, so failures do not reach the caller.
     */
    @Override
    public int execute()
    {

        // run the bootstrap task and wait for it to finish
        BootstrapTask bsh = new BootstrapTask(setupInfo, EPPMWizard.resources, true);
        Thread bshThread = new Thread(bsh);

        bshThread.start();

        try
        {
            bshThread.join();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        updateInstalledProducts();
        return 0;
    }

    @Override
    public boolean isImportant()
    {
        return true;
    }

    private void updateInstalledProducts()
    {
        // Resolved against the working directory; if the bootstrap wrote no file, no product is
        // updated.
        File bootstrapFile = new File(".", "BREBootStrap.xml");

        if (bootstrapFile.exists())
        {
            Properties propProperties = EPPMWizard.loadProductsProperties();

            // check for installed products
            boolean isAPIInstalled = Boolean.parseBoolean(propProperties.getProperty("api_install"));
            boolean isWSInstalled = Boolean.parseBoolean(propProperties.getProperty("ws_install"));
            boolean isTMInstalled = Boolean.parseBoolean(propProperties.getProperty("tm_install"));
            boolean isP6ProInstalled = Boolean.parseBoolean(propProperties.getProperty("p6pro_install"));
            
            // update any products which have been installed
            if (isAPIInstalled)
            {
                copyAndPatchBootstrap(bootstrapFile, new File("../api"));
            }
            if (isWSInstalled)
            {
                copyAndPatchBootstrap(bootstrapFile, new File("../ws"));
            }
            if (isTMInstalled)
            {
                copyAndPatchBootstrap(bootstrapFile, new File("../tmws"));
            }
            // The p6procloudconnect copy is made only for Oracle databases, even when that product
            // is installed.
            if( isP6ProInstalled && EPPMWizard.settings.isOracle() )
            {
                copyAndPatchBootstrap(bootstrapFile, new File("../p6procloudconnect"));
            }
        }
    }

    /**
     * Copies the bootstrap file to the specified target directory 
     * and sets the absolute path on the logDir attribute.
     * @param bootstrapFile the source file to be copied.
     * @param toDir the destination directory.
     */
    private void copyAndPatchBootstrap(File bootstrapFile, File toDir)
    {
        // Files are copied first and then patched in place; if the copy did not produce the file,
        // the method returns without patching.
        TextFileUtil.copyFile(bootstrapFile, toDir, null);
        File destFile = new File(toDir, bootstrapFile.getName());
        if (!destFile.exists())
        {
            return;
        }
        
        // construct the DOM parser
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setCoalescing(true);

        // open up a reader on the file
        try {

            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            // get the DOM representation of the file
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document xml = db.parse(new InputSource(new FileReader(destFile)));
            Element rootElement = xml.getDocumentElement();

            // update the logDir attribute
            Element bre = DomUtils.getElementByPath(rootElement, "Configurations.BRE");
            // Each copy gets its own absolute logDir, so every product logs under its own
            // directory, for example ../api/WebAccessLogs given as an absolute path.
            bre.setAttribute("logDir", toDir.getAbsolutePath() + File.separator + "WebAccessLogs");

            // write out the file
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();

            // Overwrites the copied file; the writer is closed once the transform ends. Every error is only
            // printed, so a failed patch leaves the unpatched copy in place.
            Writer writer = new FileWriter(destFile);
            try {
                t.transform(new DOMSource(xml), new StreamResult(writer));
            } finally {
                writer.close();
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
