/*
 * Immutable optional that keeps presence in its own flag. So some(null) counts as present, and
 * value() on none returns null instead of throwing.
 */
package com.lorvoria.functional.data.immutable;

import com.lorvoria.functional.closures.F;

/**
 * A value that may be missing: some(value) or none.
 */
public final class Optional<T> {

  /**
   * Shared none typed for String, usable without a type witness.
   */
  public static final Optional<String> stringNone = none();

  private final boolean isSome;
  private final T value;

  private Optional(boolean isSome, T value) {
    this.isSome = isSome;
    this.value = value;
  }

  public static <T> Optional<T> some(T value) {
    return new Optional<T>(true, value);
  }

  public static <T> Optional<T> none() {
    return new Optional<T>(false, null);
  }

  public boolean isSome() {
    return isSome;
  }

  /**
   * The value of a some; null for none.
   */
  public T value() {
    return value;
  }

  public <B> Optional<B> map(F<T, B> f) {
    // f runs only for a some; a null result is still wrapped, as some(null).
    return isSome ? Optional.some(f.apply(value)) : Optional.<B>none();
  }
}
