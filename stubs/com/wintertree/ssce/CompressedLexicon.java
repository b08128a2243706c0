// Stand-in for the commercial SSCE spelling engine, which no registry serves: see README.md.
package com.wintertree.ssce;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * In this stand-in, a text lexicon compressed with gzip.
 */
public class CompressedLexicon extends StreamTextLexicon {

  public CompressedLexicon(InputStream in) throws IOException {
    super(new GZIPInputStream(in));
  }
}
