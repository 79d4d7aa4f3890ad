/*
 * Sends AIA message text as one JMS text message to an Oracle AQ queue. init only records the data
 * source JNDI name, user name, context factory class and queue name. sendMessage then lazily runs
 * initJmsTemplate, which looks up the DataSource through JNDI and wraps an AQ queue connection
 * factory in a Spring JmsTemplate. After that it runs initDestination, which resolves the queue by
 * user and name. That order is required because initDestination uses the factory and template that
 * initJmsTemplate stores. Once built, both are kept on the instance and reused by later sends.
 */
package com.pelsavia.infr.aia;

import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jms.AQjmsFactory;
import oracle.jms.AQjmsSession;

import org.springframework.jms.core.JmsOperations;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * Implementation of the {@link AIAMessageSender}.
 */
public class AIAMessageSenderImpl implements AIAMessageSender {

	private JmsOperations jmsTemplate;

	private Destination destination;

	private final PrimLogger logger = LogFactory.getLogger(AIAMessageSenderImpl.class);

	private ConnectionFactory connectionFactory;

	private String dataSource;
	private String username;
	private String queueName;
	private String contextClass;
	/**
	 * This field is static, so one context is shared by every sender instance loaded by the same
	 * class loader.
	 */
	private static InitialContext initialContext;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(String dataSource, String username, String contextClass, String queueName) {
		this.dataSource = dataSource;
		this.username = username;
		this.queueName = queueName;
		this.contextClass = contextClass;
	}

	/**
	 * Call this only after initJmsTemplate, because it reads connectionFactory and casts
	 * jmsTemplate. A null or empty queue name fails with AIAException before any connection is
	 * opened.
	 */
	public void initDestination() throws AIAException {
		if (queueName != null && !queueName.isEmpty()) {
			try {

				destination = createDestination(username, queueName, connectionFactory);
				((JmsTemplate) jmsTemplate).setDefaultDestination(destination);
			} catch (Exception e) {
				logger.error("Error initializing conneciton for AIA.", e);
				throw new AIAException("Error initializing connection for AIA.", e);
			}
		} else {
			logger.error("No queue name specified for AIA AQ connection.");
			throw new AIAException("No queue name specified for AIA AQ connection.");
		}
	}

	public void initJmsTemplate() throws AIAException {
		// A null or empty username fails here before any JNDI lookup, because the queue is later
		// resolved with that username.
		if (username != null && !username.isEmpty()) {
			try {
				connectionFactory = createConnectionFactory(dataSource, contextClass);
				jmsTemplate = new JmsTemplate(connectionFactory);
			} catch (JMSException e) {
				logger.error("Error initializing connection to AQ for AIA.  AIA is disabled.", e);
				throw new AIAException("Error initializing connection to AQ for AIA.  AIA is disabled.", e);
			} catch (NamingException e) {
				logger.error("No data source : " + dataSource + " found for AIA connection.", e);
				throw new AIAException("No data source : " + dataSource + " found for AIA connection.", e);
			}
		} else {
			logger.error("No username specified for AIA AQ connection.");
			throw new AIAException("No username specified for AIA AQ connection.");
		}
	}

	protected Destination createDestination(String username, String queueName, ConnectionFactory connectionFactory)
			throws JMSException {

		Connection conn = connectionFactory.createConnection();
		// A session is needed because the queue is obtained through AQjmsSession.getQueue, with
		// the username passed as the queue's owner.
		Session session = conn.createSession(true, Session.SESSION_TRANSACTED);

		return ((AQjmsSession) session).getQueue(username, queueName);
	}

	protected ConnectionFactory createConnectionFactory(String datasource, String contextClass) throws JMSException,
			NamingException {

		DataSource ds = lookupDataSource(datasource, contextClass);
		// The AQ factory is built over the looked-up DataSource, so JMS connections are taken from
		// that data source.
		return AQjmsFactory.getQueueConnectionFactory(ds);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendMessage(final String messageContent) throws AIAException {
		// Set-up is lazy and happens on the first send. If set-up throws, the field stays null and
		// the next send tries again.
		if (jmsTemplate == null) {
			initJmsTemplate();
		}

		if (destination == null) {
			initDestination();
		}
		try {
			// The MessageCreator puts the whole string into one TextMessage. Any failure while
			// sending is logged and wrapped in AIAException.
			jmsTemplate.send(destination, new MessageCreator() {
				public Message createMessage(Session session) throws JMSException {
					TextMessage msg = session.createTextMessage();
					msg.setText(messageContent);
					return msg;
				}
			});
		} catch (Exception e) {
			logger.error("Error firing AQ JMS message for AIA", e);
			throw new AIAException("Error firing AQ JMS message for AIA", e);
		}
	}

	// Setters/Getters
	public JmsOperations getJmsTemplate() {
		return jmsTemplate;
	}

	// The initial context is created once and shared by all senders.
	private static InitialContext getInitialContext(String contextClass) throws NamingException {
		// The context is built on first use with the context factory class given by that caller.
		// Later calls reuse it, even when they pass a different class.
		if (initialContext == null) {
			try {

				Properties p = new Properties();
				p.put("java.naming.factory.initial", contextClass);

				initialContext = new InitialContext(p);
			} catch (NamingException ne) {
				throw ne;
			}
		}
		return initialContext;
	}

	private static DataSource lookupDataSource(String datasource, String contextClass) throws NamingException {

		try {
			return (DataSource) getInitialContext(contextClass).lookup(datasource);
		} catch (NamingException ne) {
			throw ne;
		}
	}
}
