/*
 * Reads an entire stream as text in the given charset, UTF-8 by default, and closes the stream
 * through its reader when done.
 */
package app.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringParser implements ResponseParser {
    // 変数
    private final String charsetName;

    public StringParser() {
        this("UTF-8");
    }

    public StringParser(String charsetName) {
        this.charsetName = charsetName;
    }

    @Override
    public String parse(InputStream is) throws IOException {
        BufferedReader r = null;
        StringBuilder str = new StringBuilder();
        try {
            r = new BufferedReader(new InputStreamReader(is, charsetName));
            String line = null;
            // readLine drops line terminators, so a body "a\nb" comes back as "ab".
            while ((line = r.readLine()) != null) {
                str.append(line);
            }
        } finally {
            if (r != null) {
                r.close();
            }
        }
        return str.toString();
    }
}
