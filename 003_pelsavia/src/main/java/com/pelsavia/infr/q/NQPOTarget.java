/*
 * Serializable class with a public no-argument constructor, one instance method and one static
 * method, each wrapping its String argument in a fixed message.
 */
package com.pelsavia.infr.q;

import java.io.Serializable;

/**
 *  Test target class.
 */
class NQPOTarget implements Serializable {
    private static final long serialVersionUID = 8541575591932716362L;

    public NQPOTarget() {
    }

    public String instanceMethod(String data) {
        return "Instance " + data + " Passed";
    }

    public static String staticMethod(String data) {
        return "Static " + data + " Passed";
    }
}
