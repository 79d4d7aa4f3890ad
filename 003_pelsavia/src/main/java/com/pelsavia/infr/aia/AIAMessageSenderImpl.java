/*
 * Sends text messages to an Oracle AQ queue through a Spring JmsTemplate. init only stores the
 * data source name, user name, context factory class and queue name. The connection is built
 * lazily on the first sendMessage: initJmsTemplate looks up a DataSource over JNDI and wraps it in
 * an AQ queue connection factory and a template. initDestination then resolves the queue owned by
 * the user name and makes it the template's default. The JNDI InitialContext is static and created
 * once, so every instance shares it. Setup and send failures all surface as AIAException.
 */
package com.pelsavia.infr.aia;

import com.pelsavia.common.StrUtil;

import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jms.AQjmsFactory;
import oracle.jms.AQjmsSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jms.core.JmsOperations;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

public class AIAMessageSenderImpl implements AIAMessageSender
{
    private final Logger LOG = LoggerFactory.getLogger(AIAMessageSenderImpl.class);

    private JmsOperations m_jmsTemplate;
    private Destination m_destination;
    private ConnectionFactory m_connectionFactory;

    private String m_datasource;
    private String m_username;
    private String m_queueName;
    private String m_contextClass;
    /**
     * Shared by every instance in the class loader; the context factory class passed first is the
     * one used from then on, and later values are ignored.
     */
    private static InitialContext ctx;

    /**
     * Stores the values without connecting; calling it again does not clear a template or
     * destination already built.
     */
    @Override
    public void init(final String dataSource, final String username, final String contextClass, final String queueName)
    {
        m_datasource = dataSource;
        m_username = username;
        m_queueName = queueName;
        m_contextClass = contextClass;
    }

    /**
     * Needs initJmsTemplate to have run first, because it uses m_connectionFactory. A null
     * factory, or a template that is not a JmsTemplate, fails inside the try and is rethrown as
     * AIAException.
     */
    public void initDestination() throws AIAException
    {
        if(StrUtil.isEmpty(m_queueName))
        {
            LOG.error("No queue name specified for AIA AQ connection.");
            throw new AIAException("No queue name specified for AIA AQ connection.");
        }
        try
        {
            m_destination = createDestination(m_username, m_queueName, m_connectionFactory);
            ((JmsTemplate)m_jmsTemplate).setDefaultDestination(m_destination);
        }
        catch(final Exception e)
        {
            LOG.error("Error initializing conneciton for AIA.", e);
            throw new AIAException("Error initializing connection for AIA.", e);
        }
    }

    /**
     * Checks that a user name is present, because initDestination needs it as the queue owner. It
     * then builds the AQ connection factory from the JNDI data source and a JmsTemplate over it.
     */
    public void initJmsTemplate() throws AIAException
    {
        if(StrUtil.isEmpty(m_username))
        {
            LOG.error("No username specified for AIA AQ connection.");
            throw new AIAException("No username specified for AIA AQ connection.");
        }

        try
        {
            m_connectionFactory = createConnectionFactory(m_datasource, m_contextClass);
            m_jmsTemplate = new JmsTemplate(m_connectionFactory);
        }
        catch(final JMSException e)
        {
            LOG.error("Error initializing connection to AQ for AIA.  AIA is disabled.", e);
            throw new AIAException("Error initializing connection to AQ for AIA.  AIA is disabled.", e);
        }
        catch(final NamingException e)
        {
            LOG.error("No data source : " + m_datasource + " found for AIA connection.", e);
            throw new AIAException("No data source : " + m_datasource + " found for AIA connection.", e);
        }

    }

    /**
     * Opens a transacted session, in which the acknowledge mode argument is not used, and casts it
     * to AQjmsSession. The cast works because the factory comes from AQjmsFactory, and it allows
     * the queue to be looked up by owner and name.
     */
    protected Destination createDestination(final String username, final String queueName, final ConnectionFactory connectionFactory)
            throws JMSException
    {
        final Session session = connectionFactory.createConnection().createSession(true, Session.SESSION_TRANSACTED);
        return ((AQjmsSession)session).getQueue(username, queueName);
    }

    /**
     * The AQ factory is layered over the JDBC DataSource found under the given JNDI name.
     */
    protected ConnectionFactory createConnectionFactory(final String datasource, final String contextClass) throws JMSException, NamingException
    {
        return AQjmsFactory.getQueueConnectionFactory(getDataSource(datasource, contextClass));
    }

    /**
     * Each missing piece is built on demand, the template before the destination. A sender given
     * its template and destination through the setters skips both steps. Setup failures are thrown
     * as AIAException directly, and send failures are wrapped below.
     */
    @Override
    public void sendMessage(final String messageContent) throws AIAException
    {
        if(m_jmsTemplate == null)
        {
            initJmsTemplate();
        }
        if(m_destination == null)
        {
            initDestination();
        }
        try
        {
            // JmsTemplate obtains a connection and session from the factory for this send and
            // releases them afterwards. The callback only puts the content into a new TextMessage.
            m_jmsTemplate.send(m_destination, new MessageCreator() {
                @Override
                public Message createMessage(final Session session) throws JMSException
                {
                    final TextMessage msg = session.createTextMessage();
                    msg.setText(messageContent);
                    return msg;
                }
            });
        }
        catch(final Exception e)
        {
            LOG.error("Error firing AQ JMS message for AIA", e);
            throw new AIAException("Error firing AQ JMS message for AIA", e);
        }
    }

    /**
     * Lets subclasses or code in this package supply a template, which skips initJmsTemplate.
     */
    protected void setJmsTemplate(final JmsOperations jmsTemplate)
    {
        m_jmsTemplate = jmsTemplate;
    }

    /**
     * Lets subclasses or code in this package supply a destination, which skips initDestination.
     */
    protected void setDestination(final Destination destination)
    {
        m_destination = destination;
    }

    public JmsOperations getJmsTemplate()
    {
        return m_jmsTemplate;
    }

    /**
     * Creates the context on the first call with contextClass as the initial context factory and
     * returns the cached one afterwards; a NamingException is rethrown unchanged.
     */
    private static InitialContext getInitialContext(final String contextClass) throws NamingException {
        if (ctx == null){
            try{
                Properties p = new Properties();
                p.put(Context.INITIAL_CONTEXT_FACTORY, contextClass);
                ctx = new InitialContext(p);
            }
            catch (NamingException ne){
                throw ne;
            }
        }
        return ctx;
    }

    /**
     * Looks up the JNDI name and casts the result; an object bound there that is not a DataSource
     * throws ClassCastException.
     */
    private static DataSource getDataSource(final String datasource, final String contextClass) throws NamingException {
        try{
            return (DataSource) getInitialContext(contextClass).lookup(datasource);
        }
        catch (NamingException ne){
            throw ne;
        }
    }

}
