package me.ele.sign;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignDemoTest {

    @Test
    public void signsJsonBody() {
        // md5("accessorKey=appKeytimestamp=1700000000000" + md5("{\"orderId\":\"123\"}") + "appSecret")
        assertEquals("a1824a0cb3ef93dbde85f220ec871d33",
                SignDemo.getPostSignValue("1700000000000", "appKey", "{\"orderId\":\"123\"}", "appSecret"));
    }

    @Test
    public void signsEmptyBody() {
        // md5("accessorKey=appKeytimestamp=1700000000000" + md5("") + "appSecret")
        assertEquals("208f6f876343c492c8696526ffee84c2",
                SignDemo.getPostSignValue("1700000000000", "appKey", "", "appSecret"));
    }

    @Test
    public void signsNonAsciiBodyAsUtf8() {
        // The tests run with ISO-8859-1 as the default charset (see pom.xml);
        // md5("accessorKey=appKeytimestamp=1700000000000" + md5(UTF-8 bytes of the body) + "appSecret")
        assertEquals("c7c78bfe6164fb4b9772e8288239e571",
                SignDemo.getPostSignValue("1700000000000", "appKey", "{\"name\":\"\u00e9\"}", "appSecret"));
    }
}
