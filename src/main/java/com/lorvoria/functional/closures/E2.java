/*
 * Two-argument form of E; apply passes its checked exception X on to the caller.
 */
package com.lorvoria.functional.closures;

/**
 * A function of two arguments that may throw X.
 */
public interface E2<A, B, C, X extends Exception> {

  C apply(A a, B b) throws X;
}
