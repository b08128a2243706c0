// Stand-in for the commercial SSCE spelling engine, which no registry serves: see README.md.
package com.wintertree.ssce;

public class MemTextLexicon extends Lexicon {

  public void addWord(String word) {
    put(word, "i");
  }

  public void deleteWord(String word) {
    if (words.remove(word.toLowerCase()) == null)
      throw new IllegalArgumentException("Not in the lexicon: '" + word + "'");
  }
}
