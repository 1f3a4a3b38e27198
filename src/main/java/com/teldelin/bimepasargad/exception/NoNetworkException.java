/*
 * Checked exception carrying no message or cause; callers can only tell it apart by its type.
 */
package com.teldelin.bimepasargad.exception;

public class NoNetworkException extends Exception {
    public NoNetworkException() {
        super();
    }
}
