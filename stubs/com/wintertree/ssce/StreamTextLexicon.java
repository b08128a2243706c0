// Stand-in for the commercial SSCE spelling engine, which no registry serves: see README.md.
package com.wintertree.ssce;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A text lexicon in the default charset: a first line starting with '#' is a header, then one
 * word a line, optionally followed by a tab and its action.
 */
public class StreamTextLexicon extends Lexicon {

  public StreamTextLexicon(InputStream in) throws IOException {
    BufferedReader r = new BufferedReader(new InputStreamReader(in));
    String line = r.readLine();
    if (line != null && line.startsWith("#"))
      line = r.readLine();
    for (; line != null; line = r.readLine()) {
      String[] p = line.split("\t", 2);
      put(p[0], p.length < 2 ? "i" : p[1]);
    }
  }
}
