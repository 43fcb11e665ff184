/*
 * Callback pair passed to RequestHandler.confirm, receiving a yes or no answer.
 */
package com.mc.chasecaveman.dialog;

public interface ConfirmInterface {
    abstract public void yes();
    abstract public void no();
}
