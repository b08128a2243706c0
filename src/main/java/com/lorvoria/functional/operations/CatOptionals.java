/*
 * For example, [some(a), none, some(b)] gives [a, b], and a some holding null adds null. The
 * result is always a new ArrayList.
 */
package com.lorvoria.functional.operations;

import com.lorvoria.functional.data.immutable.Optional;

import java.util.ArrayList;
import java.util.List;

public class CatOptionals {

  private CatOptionals() {}

  /**
   * The values of the somes, in order; nones are dropped.
   */
  public static <T> List<T> catOptionalsList(List<Optional<T>> optionals) {
    List<T> values = new ArrayList<T>();
    for (Optional<T> o : optionals)
      if (o.isSome())
        values.add(o.value());
    return values;
  }
}
