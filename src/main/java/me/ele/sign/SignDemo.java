package me.ele.sign;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.digest.DigestUtils;

public class SignDemo {

    public static String getPostSignValue(String timestamp, String accessorKey, String requestJson, String secret) {
        // Parameters are concatenated as key=value in key order
        Map<String, String> signMap = new TreeMap<>();
        // The TreeMap puts accessorKey before timestamp whatever the insertion order.
        signMap.put("accessorKey", accessorKey);
        signMap.put("timestamp", timestamp);
        StringBuilder signBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : signMap.entrySet()) {
            // No separator between pairs, so accessorKey "k" and timestamp "1" give
            // "accessorKey=ktimestamp=1".
            signBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String requestString = convert2Utf8(requestJson);
        // sign = md5(params + md5(body) + secret)
        String signValue = DigestUtils.md5Hex(signBuilder.toString() + DigestUtils.md5Hex(requestString) + secret);
        return signValue;
    }

    // Keeps the body as UTF-8 text when the default charset is not UTF-8
    private static String convert2Utf8(String content) {
        if ("".equals(content)) {
            return content;
        }

        if ("utf-8".equalsIgnoreCase(Charset.defaultCharset().name())) {
            return content;
        }

        try {
            // Encodes and decodes as UTF-8, so the body digest is taken over the text as given.
            return new String(content.getBytes("utf-8"), "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
