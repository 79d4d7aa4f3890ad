// Stands in for oracle.jms.AQjmsSession (JMS over database queues): a queue session that can name a queue by owner.
package oracle.jms;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueSession;

/**
 * This is an interface here, while AQ's AQjmsSession is a class.
 */
public interface AQjmsSession extends QueueSession {

    /** The queue "name" owned by the database user "owner". */
    Queue getQueue(String owner, String name) throws JMSException;
}
