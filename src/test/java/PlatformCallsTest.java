import static org.junit.Assert.*;

import org.junit.*;

/** The platform's answer to a paid request (the billing stand-in answers unpaid) is shown. */
public class PlatformCallsTest {
    @Before
    public void start() throws Exception {
        TestSupport.startMidlet();
        MainMidlet.statusText = null;
    }

    @After
    public void stop() {
        MainMidlet.statusText = null;
    }

    @Test
    public void theUnpaidAnswerToAPaidRequestIsShown() throws Exception {
        Utils.sendSms("code", (short) 8785);
        assertSame(Texts.smsFailed, MainMidlet.statusText);
    }
}
