/*
 * Single-method contract for a navigation that begins when start is called.
 */
package me.drakeet.floo;

public interface Navigation {
    void start();
}
