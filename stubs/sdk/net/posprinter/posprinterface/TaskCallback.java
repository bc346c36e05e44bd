/*
 * Stand-in for the Xprinter "posprinter" SDK (net.posprinter): the outcome of a connect or a write.
 */
package net.posprinter.posprinterface;

public interface TaskCallback {
    void OnSucceed();

    void OnFailed();
}
