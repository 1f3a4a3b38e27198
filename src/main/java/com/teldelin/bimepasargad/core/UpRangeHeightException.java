/*
 * Package-private checked exception with no message or cause; only code in this package can name
 * it.
 */
package com.teldelin.bimepasargad.core;

class UpRangeHeightException extends Exception {

    public UpRangeHeightException() {
        super();
    }
}
