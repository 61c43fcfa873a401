/*
 * Declares a final class with no members, so it holds no state and does nothing.
 */
package com.norbetro.ydbleapi.manager;

public final class EmptyManager {
}
