package com.pelsavia.integration.client.xml.importer;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Facade over XMLImportWorker that holds one mutable ImportOptions per instance. Every read and
 * write of the options locks on that object, and each import works on a private clone, so option
 * changes made by other threads during an import do not reach it.
 */
public class XMLImporter
{
    /** Platform dependent line separator. */
    private static final String lineSeparator = System.getProperty("line.separator");
    
    private Session session;
    /**
     * The field is never reassigned, so it can serve as the monitor for every synchronized block
     * in this class.
     */
    private ImportOptions importOptions = new ImportOptions();
    
    /**
     * Construct the XMLImporter object and initialize its private members.
     * @param session A valid client session with a server instance.
     * @throws IllegalArgumentException if <b>session</b> is null.
     */
    public XMLImporter(Session session)
    {
        if (session == null)
        {
            throw new IllegalArgumentException("Session parameter may not be null.");
        }
        this.session = session;
    }
    
    /**
     * Imports a full Project file into the root node of the EPS hierarchy.
     *   <ul>
     *     <li> xmlFilePath     - The file path to the XML to import from.</li>
     *     <li> progressLogger  - The PrintStream to write progress log to</li>
     *   </ul>
     *
     * @exception XMLImporterException - Thrown on failure
     */
    public void importFullProject(String xmlFilePath, PrintStream progressLogger)
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {
        if (xmlFilePath == null)
        {
            throw new IllegalArgumentException("XML file path parameter may not be null.");
        }
        if (progressLogger == null)
        {
            throw new IllegalArgumentException("PrintStream parameter may not be null.");
        }

        // Take a snapshot of the import options since they may change during import processing.
        ImportOptions importOptionsCopy = null;
        // The clone is taken under the same lock the setters use, so the snapshot never holds a
        // half-applied change.
        synchronized (importOptions)
        {
            try
            {
                // If cloning throws, the copy stays null and that null is what reaches the worker.
                importOptionsCopy = (ImportOptions)importOptions.clone();
            }
            catch (CloneNotSupportedException cnse)
            {
                // Dont' expect this to happen.
                cnse.printStackTrace();
            }
        }

        // Create a logger and print stream handler that writes to progressLogger.
        final Logger logger = Logger.getLogger(this.getClass().getName());
        // The logger passes every level, and the handler below does the actual filtering.
        logger.setLevel(Level.ALL);
        Handler consoleHandler = 
            new StreamHandler(progressLogger, new SimpleFormatter()
            {
                // The output line is the localized level name, then ": ", then the message, then
                // any stack trace, then the line separator. formatMessage already ends the message
                // with a newline, so the trace starts on its own line and each record ends with a
                // blank line. For example, "INFO: Loaded" produces "INFO: Loaded\n" followed by
                // the separator.
                public synchronized String format(LogRecord record)
                {
                    StringBuilder sb = new StringBuilder();
                    String message = formatMessage(record);
                    sb.append(record.getLevel().getLocalizedName());
                    sb.append(": ");
                    sb.append(message);
                    if (record.getThrown() != null)
                    {
                        // A failure while rendering the stack trace is swallowed, so the record is
                        // still written without its trace.
                        try
                        {
                            StringWriter sw = new StringWriter();
                            PrintWriter pw = new PrintWriter(sw);
                            record.getThrown().printStackTrace(pw);
                            pw.close();
                            sb.append(sw.toString());
                        }
                        catch (Exception ex)
                        {
                        }
                    }
                    sb.append(lineSeparator);
                    return sb.toString();
                }

                // Overrides the inherited formatMessage, so the record's message is printed as-is
                // with no parameter substitution or localization.
                public synchronized String formatMessage(LogRecord record)
                {
                    return String.format("%s%n", record.getMessage());
                }
            });
        
        // Messages below CONFIG, such as FINE, are dropped even though the logger level is ALL.
        consoleHandler.setLevel(Level.CONFIG);
        try
        {
            logger.addHandler(consoleHandler);
            XMLImportWorker worker = new XMLImportWorker(session);
            worker.importIntoRootEps(xmlFilePath, importOptionsCopy);
        }
        finally
        {
            // StreamHandler buffers its output, so it is flushed before removal to make sure the
            // whole progress log reaches progressLogger even when the import throws.
            consoleHandler.flush();
            logger.removeHandler(consoleHandler);
        }
    }
    
    /**
     * Creates a new project under the EPS represented by the EPSObjectId
     * parameter by importing data from the XML file specified by 
     * xmlFilePath parameter.
     * @param epsObjectId Represents the EPS under which to add the new project.
     * @param xmlFilePath The file path to the XML to import from.
     * @exception XMLImporterException if the XML file doesn't exist or if 
     *            there's an error reading data from the file.
     */
    public ObjectId createNewProject(ObjectId epsObjectId, String xmlFilePath) 
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {
        if (xmlFilePath == null)
        {
            throw new IllegalArgumentException("XML file path parameter may not be null.");
        }
        
        // This changes the shared "Project" option on this instance, and the change persists for
        // later calls, including importFullProject.
        ImportOptions newOptions;
        synchronized (importOptions)
        {
            setImportOption("Project", false, ImportOption.CREATE_NEW);
            // The snapshot is taken after the option is set, so this import always runs with
            // CREATE_NEW for Project.
            newOptions = copyImportOptions();
        }
        XMLImportWorker worker = new XMLImportWorker(session);
        return worker.importIntoEps(epsObjectId, xmlFilePath, newOptions); 
    }
    
    /**
     * Updates the existing project having projectObjectId with data from
     * xmlFilePath.
     * @param projectObjectId Represents the project to update.
     * @param xmlFilePath The file path to the XML to import from.
     * @exception XMLImporterException if the XML file doesn't exist or if 
     *            there's an error reading data from the file.
     */
    public void updateExistingProject(ObjectId projectObjectId, String xmlFilePath)
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {
        if (xmlFilePath == null)
        {
            throw new IllegalArgumentException("XML file path parameter may not be null.");
        }
        // Like createNewProject, this leaves "Project" set to UPDATE_EXISTING on this instance
        // after the call returns.
        ImportOptions newOptions;
        synchronized (importOptions)
        {
            setImportOption("Project", false, ImportOption.UPDATE_EXISTING);
            newOptions = copyImportOptions();
        }
        XMLImportWorker worker = new XMLImportWorker(session);
        worker.importIntoProject(projectObjectId, xmlFilePath, newOptions); 
    }
    
    /**
     * Returns the value of the <b>ImportOption</b> set on the object 
     * identified by <b>objectName</b>.
     * @return The <b>ImportOption</b> set on object <b>objectName</b>.
     * @param objectName The name of the object to get option for.
     * @param isCustom True if the custom option is desired; false otherwise
     *                 (core Primavera object).
     * @exception XMLImporterException if the specified
     *                                 object can't be located in the import 
     *                                 data model.
     */
    public ImportOption getImportOption(String objectName, boolean isCustom)
        throws XMLImporterException
    {
        if (objectName == null)
        {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        ImportOption option;
        synchronized (importOptions)
        {
            option = importOptions.getOption(objectName, isCustom);
        }
        return option;
    }
    
    /**
     * Sets the <b>ImportOption</b> for the object identified by 
     * <b>objectName</b>.
     * @param objectName The name of the object to set the option on.
     * @param isCustomOption True if setting a custom object option; false
     *                       otherwise.
     * @param value The new value to set on the specified object.
     * @exception XMLImporterException if the specified object can't be located
     *                                 in the import data model.
     */
    public void setImportOption(String objectName, boolean isCustomOption,
                                ImportOption value)
    throws XMLImporterException
    {
        if (objectName == null)
        {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        synchronized (importOptions)
        {
            importOptions.setOption(objectName, isCustomOption, value);
        }
    }
    
    /**
     * Gets the import option that will override other defined options if
     * specified for any given import activity.
     */
    public ImportOption getDefaultGlobalImportOption() 
    {
        ImportOption option;
        synchronized (importOptions)
        {
            option = importOptions.getDefaultGlobalOption();
        }
        return option;
    }
    
    /**
     * Sets the import option that will override other defined options if
     * specified for any given import activity.
     * @param value The new value to set the global option to.
     */
    public void setDefaultGlobalImportOption(ImportOption value) 
    {
        synchronized (importOptions)
        {
            importOptions.setDefaultGlobalOption(value);
        }
    }

    /**
     * Gets the default import option that is applied to all imported projects 
     * unless a different import option is specified for a specific project.
     */
    public ImportOption getDefaultProjectImportOption() 
    {
        ImportOption option;
        synchronized (importOptions)
        {
            option = importOptions.getDefaultProjectOption();
        }
        return option;
    }
    
    /**
     * Sets the default import option that is applied to all imported projects 
     * unless a different import option is specified for a specific project.
     * @param value The import option to apply.
     */
    public void setDefaultProjectImportOption(ImportOption value)
    {
        synchronized (importOptions)
        {
            importOptions.setDefaultProjectOption(value);
        }
    }
    
    /**
     * Returns the flag indicating whether or not to ignore any imported GUIDs.
     * @return The flag indicating whether or not to ignore any imported GUIDs.
     */
    public boolean getShouldIgnoreGUID()
    {
        boolean value;
        synchronized (importOptions)
        {
            value = importOptions.shouldIgnoreGuid();
        }
        return value;
    }
    
    /**
     * Sets the flag indicating whether or not to ignore any imported GUIDs.
     * @param value The new value to set the ignore GUID flag to.
     */
    public void setShouldIgnoreGUID(boolean value)
    {
        synchronized (importOptions)
        {
            importOptions.setShouldIgnoreGuid(value);
        }
    }
    
    /**
     * Returns the flag indicating whether or not to ignore any imported
     * sequence numbers.
     * @return The flag indicating whether or not to ignore any imported 
     *         sequence numbers.
     */
    public boolean getShouldIgnoreSequenceNumber()
    {
        boolean value;
        synchronized (importOptions)
        {
            value = importOptions.shouldIgnoreSequenceNumber();
        }
        return value;
    }
    
    /**
     * Sets the flag indicating whether or not to ignore any imported sequence 
     * numbers.
     * @param value The new value to set the ignore sequence number flag to.
     */
    public void setShouldIgnoreSequenceNumber(boolean value)
    {
        synchronized (importOptions)
        {
            importOptions.setShouldIgnoreSequenceNumber(value);
        }
    }
    
    /**
     * Returns the flag indicating whether or not to delete unreferenced 
     * objects.
     */
    public boolean getDeleteUnreferenced(String objectName)
    {
        if (objectName == null)
        {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        boolean value;
        synchronized (importOptions)
        {
            value = importOptions.isDeleteUnreferenced(objectName);
        }
        return value;
    }
    
    /**
     * Sets whether or not to delete unreferenced objects having the name
     * <b>objectName</b>.
     * @param objectName The object name.
     * @param value Whether or not to delete unreferenced objects matching
     *              <b>objectName</b>.
     */
    public void setDeleteUnreferenced(String objectName, boolean value)
    {
        if (objectName == null)
        {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        synchronized (importOptions)
        {
            importOptions.setDeleteUnreferenced(objectName, value);
        }
    }
    
    /**
     * Returns a clone taken under the options lock, or null if cloning throws.
     */
    private ImportOptions copyImportOptions()
    {
        ImportOptions copy = null;
        synchronized (importOptions)
        {
            try
            {
                copy = (ImportOptions)importOptions.clone();
            }
            catch (CloneNotSupportedException cnse)
            {
                // Dont' expect this to happen.
                cnse.printStackTrace();
            }
        }
        return copy;
    }
}
