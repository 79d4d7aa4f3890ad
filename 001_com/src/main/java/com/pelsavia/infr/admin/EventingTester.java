/*
 * Checks eventing settings by contacting the services they name. testDirectoryConnection requires
 * a context factory, provider URL and lookup name, builds a JNDI environment with any non-blank
 * principal, credentials and authentication level, and looks the name up. testEventQueueConnection
 * builds the same environment, configures a ConnectionFactoryDecorator with it, looks up the
 * destination and can send one text message through JmsTemplate. Failures inside either lookup are
 * reported as PhoenixException.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.events.publishers.ConnectionFactoryDecorator;

import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.springframework.jms.connection.UserCredentialsConnectionFactoryAdapter;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.jndi.JndiTemplate;
import org.springframework.util.StringUtils;

/**
 * Performs a few test against eventing configuration in admin. 
 * 
 *
 */
public class EventingTester {
	/**
	 * Test a directory connection
	 * @param connectionFactory
	 * @param contextProviderUrl
	 * @param principal
	 * @param credentials
	 * @param securityLevel
	 * @param lookup
	 * @throws PhoenixException
	 */
	public void testDirectoryConnection (String connectionFactory, String contextProviderUrl, String principal, String credentials, String securityLevel, String lookup) throws PhoenixException {
		// StringUtils.hasText rejects null, empty and whitespace-only values, so "  " fails the
		// same as null.
		if (!StringUtils.hasText(connectionFactory)) {
			throw new PhoenixException("Directory Connection Factory, context provider and lookup must be specified");
		}

		if (!StringUtils.hasText(contextProviderUrl)) {
			throw new PhoenixException("Directory Connection Factory, context provider and lookup must be specified");
		}

		if (!StringUtils.hasText(lookup)) {
			throw new PhoenixException("Directory Connection Factory, context provider and lookup must be specified");
		}
		
		Properties env = new Properties();
		// These are the standard JNDI keys behind Context.INITIAL_CONTEXT_FACTORY and
		// Context.PROVIDER_URL.
		env.put("java.naming.factory.initial", connectionFactory);
		env.put("java.naming.provider.url", contextProviderUrl);
		
		// Optional entries are added only when non-blank, so a blank principal is left out rather
		// than sent empty.
		if (StringUtils.hasText(principal)) {
			env.put("java.naming.security.principal", principal);
		}
		
		if (StringUtils.hasText(credentials)) {
			env.put("java.naming.security.credentials", credentials);
		}
		
		if (StringUtils.hasText(securityLevel)) {
			env.put("java.naming.security.authentication", securityLevel);
		}
		
		JndiTemplate jndiTemplate = new JndiTemplate(env);
		
		try {
			jndiTemplate.lookup(lookup);
		}
		catch (Exception ex) {
			// Any exception from the lookup is reduced to its message text; the original exception
			// is not attached as a cause.
			throw new PhoenixException("Unable to connect to directory service. Original message " + ex.getMessage());
		}
		
	}

	/**
	 * Test a queue connection
	 * @param connectionFactory
	 * @param contextProviderUrl
	 * @param principal
	 * @param credentials
	 * @param securityLevel
	 * @param eventQueueConnectionFactory
	 * @param eventQueueDestination
	 * @param securityEnabled
	 * @param username
	 * @param unencryptedPassword
	 * @param sendTestMessage
	 * @throws PhoenixException
	 */
	public void testEventQueueConnection(String connectionFactory, String contextProviderUrl, String principal, String credentials, String securityLevel, String eventQueueConnectionFactory, String eventQueueDestination, String securityEnabled, String username, String unencryptedPassword, boolean sendTestMessage) throws PhoenixException {
		// Nothing is checked for text first here; a null connectionFactory or contextProviderUrl
		// makes Properties.put throw NullPointerException outside the try, so it is not wrapped in
		// PhoenixException.
		Properties env = new Properties();
		env.put("java.naming.factory.initial", connectionFactory);
		env.put("java.naming.provider.url", contextProviderUrl);
		
		if (StringUtils.hasText(principal)) {
			env.put("java.naming.security.principal", principal);
		}
		
		if (StringUtils.hasText(credentials)) {
			env.put("java.naming.security.credentials", credentials);
		}
		
		if (StringUtils.hasText(securityLevel)) {
			env.put("java.naming.security.authentication", securityLevel);
		}
		
		JndiTemplate jndiTemplate = new JndiTemplate(env);
		
		try {
			ConnectionFactoryDecorator cfd = new ConnectionFactoryDecorator();
			cfd.setJndiEnvironment(env);
			cfd.setJndiName(eventQueueConnectionFactory);
			
			ConnectionFactory factory = cfd;

			// Credentials apply only when securityEnabled is exactly "true"; "TRUE" or "Y" leave
			// the factory unwrapped.
			if ("true".equals(securityEnabled)) {
				UserCredentialsConnectionFactoryAdapter uccf = new UserCredentialsConnectionFactoryAdapter();
				uccf.setTargetConnectionFactory(cfd);
				uccf.setUsername(username);
				uccf.setPassword(unencryptedPassword);
				factory = uccf;
			}

			// This lookup runs even when sendTestMessage is false, so a wrong destination name
			// fails the test without sending anything.
			Destination destination = (Destination) jndiTemplate.lookup(eventQueueDestination);

			if (sendTestMessage) {
				// JmsTemplate.send takes a connection and session from factory, sends to
				// destination and closes them afterwards.
				JmsTemplate jmsTemplate = new JmsTemplate(factory);
				jmsTemplate.send(destination, new MessageCreator() {
					public Message createMessage(Session session) throws JMSException {
						return session.createTextMessage("Sample Planner Eventing - Test Message");
					}
				});
			}
		}
		catch (Exception ex) {
			throw new PhoenixException("Unable to connect to message queue. Original message " + ex.getMessage());
		}

	}
}
