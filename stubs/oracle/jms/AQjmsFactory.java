// Stands in for oracle.jms.AQjmsFactory (JMS over database queues): the queues of a data source are kept in
// this process, one per owner and name, so what one connection sends another on the same data source receives.
// Text messages, producers, consumers and transacted sessions work; other JMS features throw JMSException.
package oracle.jms;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.sql.DataSource;

public final class AQjmsFactory {

    private static final Map<DataSource, Map<String, BlockingQueue<Message>>> STORES =
        Collections.synchronizedMap(new IdentityHashMap<DataSource, Map<String, BlockingQueue<Message>>>());

    private AQjmsFactory() {
    }

    public static QueueConnectionFactory getQueueConnectionFactory(DataSource ds) throws JMSException {
        if (ds == null) {
            throw new JMSException("No data source given");
        }
        Map<String, BlockingQueue<Message>> store =
            STORES.computeIfAbsent(ds, k -> new ConcurrentHashMap<String, BlockingQueue<Message>>());
        return proxy(QueueConnectionFactory.class, (m, a) -> {
            if (m.getName().equals("createConnection") || m.getName().equals("createQueueConnection")) {
                return connection(store);
            }
            return UNSUPPORTED;
        });
    }

    private static QueueConnection connection(Map<String, BlockingQueue<Message>> store) {
        return proxy(QueueConnection.class, (m, a) -> {
            switch (m.getName()) {
            case "createSession":
            case "createQueueSession":
                return session(store, (Boolean) a[0], (Integer) a[1]);
            case "start":
            case "stop":
            case "close":
                return null;
            default:
                return UNSUPPORTED;
            }
        });
    }

    private static AQjmsSession session(Map<String, BlockingQueue<Message>> store, boolean transacted, int ackMode) {
        List<Object[]> pending = new ArrayList<Object[]>();
        return proxy(AQjmsSession.class, (m, a) -> {
            switch (m.getName()) {
            case "getQueue":
                return queue((a[0] + "." + a[1]).toUpperCase(Locale.ENGLISH));
            case "createQueue":
                return queue(((String) a[0]).toUpperCase(Locale.ENGLISH));
            case "createTextMessage":
                TextMessage msg = textMessage();
                if (a != null) {
                    msg.setText((String) a[0]);
                }
                return msg;
            case "createProducer":
            case "createSender":
                return producer(store, (Destination) a[0], transacted, pending);
            case "createConsumer":
            case "createReceiver":
                // A consumer with a message selector is refused with JMSException, where AQ
                // filters messages by the selector.
                if (a.length > 1) {
                    break;
                }
                return consumer(store, (Destination) a[0]);
            case "getTransacted":
                return transacted;
            case "getAcknowledgeMode":
                return transacted ? Session.SESSION_TRANSACTED : ackMode;
            case "commit":
                for (Object[] p : pending) {
                    queueOf(store, (Destination) p[0]).add((Message) p[1]);
                }
                pending.clear();
                return null;
            // Sends wait for commit, but receives are outside the transaction. A message a
            // consumer took stays gone after rollback, where JMS would deliver it again.
            case "rollback":
            case "close":
                pending.clear();
                return null;
            default:
                break;
            }
            return UNSUPPORTED;
        });
    }

    private static Queue queue(String name) {
        return proxy(Queue.class, (m, a) -> m.getName().equals("getQueueName") ? name : UNSUPPORTED);
    }

    private static BlockingQueue<Message> queueOf(Map<String, BlockingQueue<Message>> store, Destination d)
            throws JMSException {
        if (!(d instanceof Queue)) {
            throw new JMSException("Not a queue of this session: " + d);
        }
        return store.computeIfAbsent(((Queue) d).getQueueName(), k -> new LinkedBlockingQueue<Message>());
    }

    private static MessageProducer producer(Map<String, BlockingQueue<Message>> store, Destination own,
            boolean transacted, List<Object[]> pending) {
        return proxy(QueueSender.class, (m, a) -> {
            switch (m.getName()) {
            case "send":
                // send(message[, mode, priority, ttl]) or send(destination, message[, ...])
                Destination d = a[0] instanceof Destination ? (Destination) a[0] : own;
                Message msg = (Message) (a[0] instanceof Destination ? a[1] : a[0]);
                if (transacted) {
                    pending.add(new Object[] { d, msg });
                } else {
                    // The same Message object is queued rather than a copy, so changes the sender
                    // makes after sending reach the receiver, whereas AQ stores the message in the
                    // database.
                    queueOf(store, d).add(msg);
                }
                return null;
            case "getDestination":
            case "getQueue":
                return own;
            case "close":
                return null;
            default:
                return UNSUPPORTED;
            }
        });
    }

    private static MessageConsumer consumer(Map<String, BlockingQueue<Message>> store, Destination from) {
        return proxy(QueueReceiver.class, (m, a) -> {
            switch (m.getName()) {
            case "receive":
                try {
                    if (a == null || (Long) a[0] == 0L) {
                        return queueOf(store, from).take();
                    }
                    return queueOf(store, from).poll((Long) a[0], TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            case "receiveNoWait":
                return queueOf(store, from).poll();
            case "getQueue":
                return from;
            case "close":
                return null;
            default:
                return UNSUPPORTED;
            }
        });
    }

    private static TextMessage textMessage() {
        Map<String, Object> fields = new HashMap<String, Object>();
        return proxy(TextMessage.class, (m, a) -> {
            String name = m.getName();
            if (name.equals("setText")) {
                fields.put("text", a[0]);
                return null;
            }
            if (name.equals("getText")) {
                return fields.get("text");
            }
            return UNSUPPORTED;
        });
    }

    /** Returned for a call this stand-in does not support. */
    private static final Object UNSUPPORTED = new Object();

    /** Answers a call, or returns UNSUPPORTED. */
    private interface Calls {
        Object answer(Method m, Object[] a) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Calls calls) {
        InvocationHandler h = new InvocationHandler() {
            @Override
            public Object invoke(Object self, Method m, Object[] a) throws Throwable {
                switch (m.getName()) {
                case "toString":
                    return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(self));
                case "hashCode":
                    return System.identityHashCode(self);
                case "equals":
                    return self == a[0];
                default:
                    break;
                }
                Object result = calls.answer(m, a);
                if (result == UNSUPPORTED) {
                    throw new JMSException(type.getSimpleName() + "." + m.getName() + " is not supported here");
                }
                return result;
            }
        };
        return (T) Proxy.newProxyInstance(AQjmsFactory.class.getClassLoader(), new Class<?>[] { type }, h);
    }
}
