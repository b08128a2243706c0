/*
 * Reads a byte stream fully into a String, decoding strictly and closing the stream on every path.
 */
package com.lorvoria.river;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class Streams {

  private Streams() {}

  /**
   * Reads the whole stream and closes it. Input that is not valid in the charset throws, as does a
   * failed read.
   */
  public static String streamToStringAndCloseOrDie(InputStream in, Charset charset) throws IOException {
    // newDecoder() reports bad bytes rather than replacing them, which gives
    // MalformedInputException; closing the reader also closes in.
    try (Reader r = new InputStreamReader(in, charset.newDecoder())) {
      StringBuilder s = new StringBuilder();
      char[] buf = new char[4096];
      for (int n; (n = r.read(buf)) >= 0;)
        s.append(buf, 0, n);
      return s.toString();
    }
  }
}
