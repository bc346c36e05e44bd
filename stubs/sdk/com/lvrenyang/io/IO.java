/*
 * Stand-in for the lvrenyang ESC/POS library (com.lvrenyang.io, a device driver no registry serves): the port a
 * Pos writes its command bytes to. The app subclasses it to collect the bytes.
 */
package com.lvrenyang.io;

public abstract class IO {
    public abstract int Write(byte[] buffer, int offset, int count);
}
