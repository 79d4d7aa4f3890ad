package com.pelsavia.infr.utils;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Represents a session id as a string
 */
public class SessionGuid implements Serializable {
    private static final long serialVersionUID = 1L;

    private static Random random = new SecureRandom();
    private String guid;

    // private to create thru factory only
    private SessionGuid( String guidValue ) {
        this.guid = guidValue;
    }

    /**
     * @return {@link SessionGuid} instance with a randomly generated guid string.
     */
    public static SessionGuid generateNew() {
        final StringBuilder sb = new StringBuilder(64);
        for( int i = 0 ; i < 4 ; i++ ) {
            // Each part is up to 13 base-36 digits with no separator, so the length varies up to
            // 52 and fits the 64-char capacity.
            sb.append(Long.toString(Math.abs(random.nextLong()), 36));
        }

        return new SessionGuid(sb.toString().toUpperCase());
    }

    /**
     * Since guid is a string, just return the constructed instance.
     * @param guidValue guid string value to instantiate with
     * @return new {@link SessionGuid} based on a string
     */
    public static SessionGuid fromString(String guidValue) {
        // The value is not checked; any string, including null, is accepted.
        return new SessionGuid(guidValue);
    }

    public String toString() {
        return this.guid;
    }

    public int hashCode() {
        return this.guid.hashCode();
    }

    public boolean equals(Object other) {
        if( other instanceof SessionGuid ) {
            // Equal only when the other guid is non-null and matches; two null guids are not
            // equal.
            return ((SessionGuid)other).guid != null &&
                    ((SessionGuid)other).guid.equals(this.guid);
        }

        return false;
    }

}
