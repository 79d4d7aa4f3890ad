package com.pelsavia.infr.perf;

/**
 * Counter whose read returns the current value and also sets it back to zero.
 */
public class ReadResetCounter extends NormalCounterImpl {
    /**
     * Constructs a new ReadResetCounter with the specified name.
     * @param name The name.
     */
    public ReadResetCounter(String name) {
        super(name);
    }

    /**
     * Returns the counter value.
     * It also resets the counter upon being called.
     *
     * @return The counter value.
     */
    public int getCounter() {
        // Only the read lock is held while count is reset, so this does not exclude other readers.
        // An increment cannot slip in between the read and the reset, because it needs the write
        // lock.
        lock.readLock().lock(); 
        
        int counter;
        try {
            counter = count;
            count = 0;
        }
        finally {
            lock.readLock().unlock(); 
        }

        return counter;
    }
}
