/*
 * Dialog requests the game hands to the platform; confirm reports the user's choice back through
 * ConfirmInterface.
 */
package com.mc.chasecaveman.dialog;

public interface RequestHandler {
    abstract public void showBuy();
    abstract public void confirm(ConfirmInterface confirmInterface);
    abstract public void showInfo();
    abstract public void finalized();
}
