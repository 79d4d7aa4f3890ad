// Stand-in for oracle.security.crypto.util.Utils (Oracle Security Developer Tools): only minutesFrom, used for WS-Security timestamps.
package oracle.security.crypto.util;

import java.util.Date;

public final class Utils {
    private Utils() {
    }

    /** The date that lies the given number of minutes after the given one. */
    public static Date minutesFrom(Date date, int minutes) {
        return new Date(date.getTime() + minutes * 60000L);
    }
}
