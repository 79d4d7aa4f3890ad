/*
 * Runs a queued job in-process on a serialized copy of itself and hands the copy back through a
 * static reply map keyed by ID. Synchronous enqueue copies the object, runs performAction on the
 * copy and pushes it. dequeue blocks until an entry with this object's ID appears, then copies its
 * result and exception onto itself.
 */
package com.pelsavia.infr.q.serializedq;

import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SerializedQProxyObject extends AbstractQProxyObject {
	
	private static final long serialVersionUID = -3142642546996073710L;
	private static final Logger logger = LoggerFactory.getLogger(SerializedQProxyObject.class);

    /**
     * Shared by all instances and guarded by its own monitor; a later push with the same ID
     * replaces the earlier entry.
     */
    private static Map<String, QProxyObject> s_Processed = new HashMap<String, QProxyObject>();
	// the jobs that have been serialized

	private SerializedQProxyObject serializeQPO(SerializedQProxyObject qpo) throws IOException,
		ClassNotFoundException {

        // Deep-copies qpo through a byte array, so any non-serializable field fails here with an
        // exception.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject( qpo );
        oos.flush();
        ObjectInputStream ois = new ObjectInputStream( new ByteArrayInputStream( baos.toByteArray()));
        return (SerializedQProxyObject) ois.readObject();
	}

	public void enqueue() {
		if( isAsynchronous())
			schedule();
		else {
			try {
	            SerializedQProxyObject that = serializeQPO( this);
	            that.performAction();
	            that.clearForReturn();
	            qpush( that);
	        } catch( Exception e) {
	    	    // On failure the original is pushed with the exception and a null result, so a
	    	    // dequeue waiting on this ID is still woken.
	    	    logger.error("Attempt to execute a Job on behalf of a user failed.",
	    	            e);
	            setException( e);
	            setResult( null);
	            qpush( this);
	        }
		}
	}

    public void dequeue() {
        SerializedQProxyObject sqpo = null;

        String id = getID();
        
        while( ! Thread.interrupted()) {
            try {
            	synchronized( s_Processed) {
            		// Serializing null yields null, so an absent entry falls through to the wait;
            		// a present entry is removed and copied before its result is read.
            		sqpo = serializeQPO( (SerializedQProxyObject) s_Processed.remove( id));
            		if( sqpo == null) {
				    	// notifyAll in qpush wakes every waiter; each checks only its own ID and
				    	// waits again otherwise.
				    	s_Processed.wait();
				    	continue;
            		}
            		
            		setException( sqpo.getException());
            		setResult( sqpo.getResult());
            	}
            } catch( Exception e) {
            	// the reply was already taken off the map, so waiting again would never end
            	setException( e);
            	setResult( null);
            }
            break;
        }	
    }
    
    public void qpush( QProxyObject qpo) {

    	synchronized( s_Processed) {
    		s_Processed.put( qpo.getID(), qpo);
    		s_Processed.notifyAll();
    	}
    }

    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }

	public void initQ(Object param) {
		// no init required		
	}

}
