/*
 * Acts as a JMS ConnectionFactory. On every createConnection call it builds a fresh JNDI
 * InitialContext from the configured environment, looks up the real factory under jndiName, closes
 * the context and delegates to that factory. No factory is cached between calls, and a
 * NamingException is rethrown as a JMSException with the naming error linked. The setters must run
 * before the first connection request.
 */
package com.pelsavia.infr.events.publishers;

import java.util.Hashtable;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.springframework.jndi.JndiTemplate;

/**
 * This class implements the functionality of a JMS connection factory for
 * creating JMS connection. It wraps the JNDI lookup of a pre-defined JMS factory.
 */
public class ConnectionFactoryDecorator implements ConnectionFactory {
	/**
	 * Starts empty. setJndiEnvironment and setJndiTemplate each replace it, so whichever runs last
	 * wins.
	 */
	private Map jndiEnvironment = new Hashtable();
	private String jndiName;
	
	public void setJndiEnvironment(Map env) {
		// Keeps the caller's map reference, so later changes to that map affect subsequent
		// lookups.
		jndiEnvironment = env;
	}
	
	public void setJndiTemplate(JndiTemplate template) {
		jndiEnvironment = new Hashtable();
		jndiEnvironment.putAll( template.getEnvironment());
	}

	public void setJndiName(String name) {
		jndiName = name;
	}

	private InitialContext createInitialContext() throws NamingException {
		// Copied into a new Hashtable on every call because InitialContext takes a Hashtable.
		Hashtable env = new Hashtable();
		env.putAll(jndiEnvironment);
		return new InitialContext(env);
	}

	private ConnectionFactory lookupConnectionFactory() throws NamingException {
		InitialContext ctx = createInitialContext();
		try {
			return (ConnectionFactory)ctx.lookup(jndiName);
		} finally {
			ctx.close();
		}
    }

    @Override
    public Connection createConnection() throws JMSException {
        try {
			return lookupConnectionFactory().createConnection();
		} catch (NamingException ex) {
			// The JMS exception carries the NamingException as its linked exception, so the lookup
			// cause is not lost.
			JMSException excep = new JMSException("Unable to create connection.");
			excep.setLinkedException(ex);
			throw excep;
		}
    }

    @Override
    public Connection createConnection(String username, String password) throws JMSException {
        try {
			return lookupConnectionFactory().createConnection(username, password);
		} catch (NamingException ex) {
			JMSException excep = new JMSException("Unable to create connection.");
			excep.setLinkedException(ex);
			throw excep;
		}
    }
}
