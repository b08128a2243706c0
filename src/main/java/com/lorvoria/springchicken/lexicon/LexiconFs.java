/*
 * Wraps the two SSCE lexicon constructors as functions from an InputStream. LexiconFactory.lexx
 * calls them on a buffered stream and turns any exception they throw into none.
 */
package com.lorvoria.springchicken.lexicon;

import com.lorvoria.functional.closures.E;
import com.wintertree.ssce.CompressedLexicon;
import com.wintertree.ssce.Lexicon;
import com.wintertree.ssce.StreamTextLexicon;

import java.io.InputStream;

public class LexiconFs {

  private LexiconFs() {}

  /**
   * Used for .clx entries.
   */
  public static E<InputStream, Lexicon, Exception> compressedLexiconF = new E<InputStream, Lexicon, Exception>() {
    public Lexicon apply(InputStream i) throws Exception {
      return new CompressedLexicon(i);
    }
  };

  /**
   * Used for .tlx entries after they have been transcoded.
   */
  public static E<InputStream, Lexicon, Exception> streamTextLexiconF = new E<InputStream, Lexicon, Exception>() {
    public Lexicon apply(InputStream i) throws Exception {
      return new StreamTextLexicon(i);
    }
  };
}
