package com.pelsavia.jobsvc.common;

import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.DynaXml;
import com.pelsavia.common.util.LightweightDynaXML;
import com.pelsavia.enm.JobStatus;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The class that represents the result of running a Job: the job log plus failed/succeeded status.
 * <P>
 * 
 * Typically there is a log message generated which can be retrieved through the getLog() method
 */
public class JobServiceResult
{

    /**
     * Not final because mergeLog may replace it with another log object.
     */
    protected DynaXml m_log;
    private boolean m_success;

    private boolean m_writeLog = true;

    /**
     * Holds the error keys concatenated with no separator: keys "a" then "b" give "ab".
     */
    private final StringBuilder m_error = new StringBuilder();

    private JobStatus m_status;
    /**
     * Set once any message reaches m_log or a log is merged; mergeLog uses it to choose between
     * replacing and merging.
     */
    private boolean m_hasMessage = false;
    
    /* messages indexed in an ordered map by section. We can then finally create 
     * a log structured by distinct sections
     */
    protected final Map<String, List<LogMessage>> m_sectionsMap = new LinkedHashMap<String, List<LogMessage>>();
    /* we must also keep track of the attributes of a section */
    private final Map<String, Map<String, String>> m_sectionAttrs = new LinkedHashMap<String, Map<String, String>> ();
    /**
     * Prototype passed to CollectionsUtil.ensureFromMap in setSectionAttr; never filled here.
     */
    private final static Map<String, String> SECTION_ATTR_PROTOTYPE = new LinkedHashMap<String, String>();

    /**
     * createLog is overridable and runs from this constructor, so subclass fields are not yet
     * initialized when it runs.
     */
    public JobServiceResult()
    {
        try
        {
            m_log = createLog();
        }
        catch (Exception e)
        {
            throw new RuntimeException("Unable to create log writer: " + e.getMessage(), e);
        }
    }

	/**
     * If you have a need to extend the logging functionality, you can decide to create another
     * log object
     * 
     * @return must be a DynaXML object
     * 
     * @throws Exception
     */
    protected DynaXml createLog() throws Exception {
        return new LightweightDynaXML();
    }

    public final JobStatus getStatus()
    {
        return m_status;
    }

    public final void setStatus(JobStatus status)
    {
        m_status = status;
    }

    /**
     * Try to set a status. A status is always set if none is set yet; COMPLETE only replaces a status
     * that is neither FAILED nor COMPLETEDWITHERRORS, and COMPLETEDWITHERRORS only replaces a status that is not FAILED.
     * @param status to set
     */
    public final void trySetStatus(JobStatus status)
    {
        // Any status is taken when none is set. FAILED is never replaced, COMPLETE never overrides
        // COMPLETEDWITHERRORS, and FAILED tried over COMPLETE is ignored.
        if (m_status == null)
        {
            // just set it
            m_status = status;
        }

        if (status == JobStatus.COMPLETE && m_status != JobStatus.FAILED && m_status != JobStatus.COMPLETEDWITHERRORS)
        {
            // just set it
            m_status = status;
        }

        if (status == JobStatus.COMPLETEDWITHERRORS && m_status != JobStatus.FAILED)
        {
            m_status = status;
        }

    }

    public boolean isSuccess()
    {
        return m_success;
    }

    public void setSuccess(boolean success)
    {
        m_success = success;
    }

    public String getLog()
    {
        try
        {
            // we need to update the underlying log object
            if (!m_sectionsMap.isEmpty() && m_log instanceof LightweightDynaXML)
            {
                /* a subclass could have changed the type of the log object, so
                 * we check for an instance of before writing the sections
                 */
                LightweightDynaXML log = (LightweightDynaXML) m_log;
                // Sections are written only into a writable LightweightDynaXML; otherwise buffered
                // messages are not written.
                if (log.isWritable())
                {
                    // Sections come out in insertion order; the attribute map is null for a
                    // section never given one in setSectionAttr.
                    for (String section : m_sectionsMap.keySet())
                    {
                        log.startSection(section, m_sectionAttrs.get(section));
                        for (LogMessage msg : m_sectionsMap.get(section))
                        {
                            appendMessage(m_log, msg);
                        }
                        log.endSection();
                    }
                }
            }
            
            // Any exception is printed and null is returned instead of the log.
            return m_log.getResult();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public boolean isWriteLog()
    {
        return m_writeLog;
    }

    public void setWriteLog(boolean writeLog)
    {
        m_writeLog = writeLog;
    }

    public String getError()
    {
        // Returns null, not an empty string, when no error was appended.
        return m_error.length() == 0 ? null : m_error.toString();
    }

    public void appendError(String key)
    {
        appendError(new LogMessage("logs.no_key", key));
    }
    
    public void appendError(LogMessage msg)
    {
        // Only the key goes into the error text; the whole message is also written to the log
        // outside any section.
        m_error.append(msg.m_key);
        appendMessage(m_log, msg);
    }

    public void appendError(List<String> errors)
    {
        for (String errorKey : errors)
        {
            appendError(new LogMessage(errorKey));
        }
    }

    public void appendLog(String key, String log)
    {
        appendLog(new LogMessage(key, log), null);
    }
        
    public void appendLog(LogMessage msg)
    {
        appendLog(msg, null);
    }
    
    /**
     * Append a collection of LogMessage to the Job result into a particular section.
     * We make sure we retain the log messages' attributes in our logs here
     * @param msgs LogMessages made up of i18Value?, type?, key, value
     * @param section log will be grouped in a section treating similarly 
     */
    public synchronized void appendLog(Collection<LogMessage> msgs, String section)
    {
        // Holds the lock for the whole batch; appendLog(List) and appendError do not lock.
        for (LogMessage msg : msgs)
        {
            appendLog(msg, section);
        }
    }

    /**
     * Append a log to the Job result into a particular section.
     * We make sure we retain the log messages' attributes in our logs here
     * @param msg LogMessages made up of i18Value?, type?, key, value
     * @param section log will be grouped in a section treating similarly 
     */
    public synchronized void appendLog(LogMessage msg, String section)
    {
        // Messages without a section are written at once; sectioned ones are only buffered until
        // getLog.
        if (section == null)
        {
            /* no section: write directly to the log */
            appendMessage(m_log, msg);
        }
        else
        {
            List<LogMessage> messages = m_sectionsMap.get (section);
            if (messages == null)
            {
                messages = new ArrayList<LogMessage>();
                m_sectionsMap.put(section, messages);
            }
            messages.add(msg);
        }
    }

    /**
     * Set section attribute on the log
     * @param section log section to write this attribute
     * @param key {@link String} key attribute
     * @param value {@link String} value attribute
     */
    public void setSectionAttr (String section, String key, String value)
    {
        Map<String, String> attrs = CollectionsUtil.ensureFromMap(m_sectionAttrs, section, SECTION_ATTR_PROTOTYPE);
        attrs.put(key, value);
    }
    

    /**
     * Writes straight to the log, bypassing sections and the lock.
     */
    public void appendLog(List<LogMessage> logs)
    {
        for (LogMessage msg : logs)
        {
            appendMessage(m_log, msg);
        }
    }

    public void mergeLog(DynaXml log)
    {
        // Sectioned messages are only buffered and do not set m_hasMessage; with nothing written
        // yet, the given object itself becomes m_log.
        if(!m_hasMessage)
        {
            m_log = log;
            m_hasMessage = true;
        }else
        { 
            try
            {
                String existingLog = m_log.getResult();
                String newLog = log.getResult();
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newDefaultInstance();
                // do not resolve external DTDs or schemas
                dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document existingDoc = db.parse(new InputSource(new StringReader(existingLog)));
                Document newDoc = db.parse(new InputSource(new StringReader(newLog)));
                // get first child
                Node root = existingDoc.getFirstChild();
                // add the second doc to first doc
                NodeList nodes = newDoc.getFirstChild().getChildNodes();
                if (nodes!= null)
                {
                    for (int i = 0 ; i < nodes.getLength(); i++)
                    {
                        Node n = existingDoc.importNode(nodes.item(i), true);
                        root.appendChild(n);
                    }
                }
                
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                DOMSource source = new DOMSource(existingDoc);
                StringWriter writer = new StringWriter();
                StreamResult result = new StreamResult(writer);
                transformer.transform(source, result);
                String r = writer.toString();
                // On any failure m_log keeps its content and the error is only logged.
                m_log.setResult(r);
            } catch (Exception e)
            {
                LoggerFactory.getLogger(JobServiceResult.class).error("Failed merging logs: " + log, e);
            }
        }
    }
    
    /**
     * Null messages are ignored; message attributes override i18Value and type, and null fields
     * become the string "null".
     */
    private void appendMessage(DynaXml log, LogMessage message)
    {
        if (message != null)
        {
            try
            {
                Map<String, String> map = new HashMap<String, String>();
                map.put("i18Value", String.valueOf(message.m_i18nValue));
                map.put("type", String.valueOf(message.m_type));
                map.putAll(message.getAttributes());
                log.setParameter(message.m_key, message.m_keyArgs, map, message.m_value);
                // Not set when setParameter throws, since the exception is only printed.
                m_hasMessage = true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clear JobResult log
     */
    public void reset() throws Exception
    {
        // Clears m_log only; buffered sections, error text, status and m_hasMessage are left
        // unchanged.
        m_log.reset();
    }
}
