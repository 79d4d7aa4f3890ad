package com.pelsavia.infr.log;

import com.pelsavia.PrimaveraException;
import com.pelsavia.common.StrUtil;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;
import org.apache.logging.log4j.util.ReadOnlyStringMap;
import org.apache.logging.log4j.util.Strings;

/**
 * Registered as a log4j2 "Core" layout plugin under this name, so configurations refer to it by
 * the name string and not by the class.
 */
@Plugin(
    name="PrmConsoleLogLayout", 
    category="Core", 
    elementType="layout", 
    printObject=true
)
public class PrmConsoleLogLayout extends AbstractStringLayout {

	protected PrmConsoleLogLayout(Charset charset) {
		super(charset);
	}

	protected final int initialCapacity = 256;
	protected final int maxCapacity = 1024;
	
	/**
	 * Each instance owns one formatter and one Date, reused for every event; SimpleDateFormat
	 * keeps mutable state.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM-dd-yyyy HH:mm:ss SSS, z");
	private final Date date = new Date();

    /**
     * Not final: read from the system property on the first event that finds it null, so a
     * property set after class loading still appears.
     */
    private static String applicationName = null;
    /**
     * Environment values are read once at class load; each one is printed only when it is
     * non-empty, so the number of bracketed fields varies by deployment.
     */
    private static final String customerName = System.getenv("CUSTOMER_NAME");
    private static final String instanceId = System.getenv("INSTANCE_ID");
    private static final String environment = System.getenv("ENVIRONMENT");
    private static final String subNamespace = System.getenv("SUB_NAMESPACE");

    /**
     * Reused across events so that steady-state logging allocates only the final string.
     */
    private StringBuilder buffer = new StringBuilder(initialCapacity);
	
	/**
	   Formats and returns a logging event
	   @param event the logging event
	   @return the formatted message
	*/
	@Override
	public synchronized String toSerializable(org.apache.logging.log4j.core.LogEvent event) {
		//if the buffer is getting too large then re-create it, else
		//just reset the size of the existing buffer
		if (buffer.capacity() > maxCapacity) {
			// A single huge event would otherwise keep its enlarged buffer forever; only
			// capacities above 1024 are dropped.
			buffer =  new StringBuilder(initialCapacity);
		} else {
			buffer.setLength(0);
		}
		//append the entry begin tag
		buffer.append("#### ");
		//append the date
		date.setTime(event.getTimeMillis());
		buffer.append("<").append(dateFormat.format(date)).append("> ");
		//append the application name
		if (applicationName == null)
			applicationName = System.getProperty("APPLICATION_NAME");
		buffer.append("<").append(applicationName).append("> ");
		//append the logging level
		buffer.append("<").append(event.getLevel()).append("> ");

        if (!StrUtil.isEmpty(customerName))
            buffer.append("<").append(customerName).append("> ");

        if (!StrUtil.isEmpty(instanceId))
            buffer.append("<").append(instanceId).append("> ");

        if (!StrUtil.isEmpty(environment))
            buffer.append("<").append(environment).append("> ");

        if (!StrUtil.isEmpty(subNamespace))
            buffer.append("<").append(subNamespace).append("> ");
        //append the category minus class name part
		//(last token in name)
		String loggerName = event.getLoggerName();
		// Keeps only the text after the last dot, e.g. "com.pelsavia.infr.log.SQLLogger" becomes
		// "SQLLogger"; a name without a dot is used whole.
		int dotIndex = loggerName.lastIndexOf('.');
		if (dotIndex != -1) {
			loggerName = loggerName.substring(dotIndex+1,loggerName.length());
		}
		buffer.append("<").append(loggerName).append("> ");

        ReadOnlyStringMap ctx = event.getContextData();
        // The value is cast to String, so a non-String value under "context" fails here.
        if (!ctx.isEmpty() && ctx.containsKey("context"))
            buffer.append("<").append((String)ctx.getValue("context")).append("> ");
        // An absent userId gives null, and nothing is appended.
        String userId = (String) event.getContextData().getValue("userId");
        if(!StrUtil.isEmpty(userId))
            buffer.append("<").append(userId).append("> ");
		//append the message
		buffer.append("<").append(event.getMessage().getFormattedMessage()).append("> ");
		//append line separator
		buffer.append(Strings.LINE_SEPARATOR);
		//append any throwables
		Throwable throwable = event.getThrown();
		if (throwable != null) {
			//append the stack trace
			buffer.append(PrimaveraException.getStackTrace(throwable));
			buffer.append(Strings.LINE_SEPARATOR);
		}
		return buffer.toString();
	}

	/**
	   Factory method to create a PrmConsoleLogLayout.
	   Invoked via reflection by the logging service Log4j.
	 */
     @PluginFactory
	 public static PrmConsoleLogLayout createLayout(
		@PluginAttribute(value="charset", defaultString="UTF-8") Charset charset) {
			return new PrmConsoleLogLayout(charset);
    }
}
