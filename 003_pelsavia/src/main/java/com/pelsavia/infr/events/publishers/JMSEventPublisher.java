/*
 * Publishes a business event's message text to a JMS topic. The priority overload looks up the
 * connection factory and topic by their configured JNDI names, opens a non-transacted
 * auto-acknowledge session, sends one text message and then closes publisher, session and
 * connection. Both names must be set through the setters before the first call, and each call
 * builds and tears down its own connection. The single-event and list overloads do nothing.
 */
package com.pelsavia.infr.events.publishers;

import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.EventPublishingException;

import java.util.List;

import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class JMSEventPublisher implements BusinessEventPublisher {

    private String topicName;

    private String connectionFactoryName;

    /**
     * Naming and JMS failures are wrapped in EventPublishingException with different messages, so
     * callers can tell an unknown JNDI name from a broker failure.
     */
    public void publishEvent(BusinessEvent event, int prior) throws EventPublishingException {
        TopicConnection connection = null;
        TopicSession session = null;
        TopicPublisher publisher = null;

        try {
            // Setup JNDI lookup.
            Context ctx = new InitialContext();
            TopicConnectionFactory connectionFactory = (TopicConnectionFactory) ctx
                    .lookup(connectionFactoryName);
            Topic topic = (Topic) ctx.lookup(topicName);

            // Create the JMS resources.
            connection = connectionFactory.createTopicConnection();
            session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            publisher = session.createPublisher(topic);

            TextMessage message = session.createTextMessage(event.getMessage());
            publisher.publish(message);
        } catch (NamingException ex) {
            throw new EventPublishingException("JNDI directory does not recognize "
                    + "either the connection factory or topic names.", ex);
        } catch (JMSException ex) {
            throw new EventPublishingException("Unable to publish message to topic", ex);
        } finally {
            // Cleanup runs even after a failed lookup, when some resources are still null. An
            // error while closing is swallowed so it cannot replace the exception already being
            // thrown.
            try {
                closeResources(connection, session, publisher);
            } catch (JMSException ex) {
                // We don't care if it fails.
            }
        }
    }

    /**
     * Closes in reverse order of creation: publisher, then session, then connection. If one close
     * throws, the later ones are skipped.
     */
    private void closeResources(TopicConnection connection, TopicSession session,
            TopicPublisher publisher) throws JMSException {
        if (publisher != null) {
            publisher.close();
        }
        if (session != null) {
            session.close();
        }
        if (connection != null) {
            connection.close();
        }
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setConnectionFactoryName(String connectionFactoryName) {
        this.connectionFactoryName = connectionFactoryName;
    }

    @Override
    public void publishEvent(BusinessEvent event) {
        // No Op
    }

    @Override
    public void publishEvents(List<BusinessEvent> events) {
        // No Op
    }
}
