package com.lorvoria.springchicken.lexicon;

import com.lorvoria.functional.closures.F;
import com.wintertree.ssce.Lexicon;

/**
 * A lexicon with a name.
 */
public class Lexie implements Comparable<Lexie> {

  public final String name;
  private final Lexicon lexicon;

  public Lexie(String name, Lexicon lexicon) {
    this.name = name;
    this.lexicon = lexicon;
  }

  /**
   * @param lexie The lexie to measure.
   * @return An integer measure: 1 for the auto-correct dictionary, 2 otherwise.
   */
  private static int measure(Lexie lexie) {
    return IsAutoCorrect.isAutoCorrect(lexie.name) ? 1 : 2;
  }

  /**
   * Orders the auto-correct dictionary before all others. For example, it compared with any other
   * name gives 1 - 2 = -1, and two ordinary names compare equal.
   */
  public int compareTo(Lexie that) {
    return Lexie.measure(this) - Lexie.measure(that);
  }

  public static final F<Lexie, Lexicon> getLexiconF = new F<Lexie, Lexicon>() {
    public Lexicon apply(Lexie lexie) {
      return lexie.lexicon;
    }
  };

}
