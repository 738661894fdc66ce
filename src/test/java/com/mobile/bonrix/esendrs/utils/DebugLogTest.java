/*
 * Checks that each DebugLog level writes one entry at the matching android.util.Log priority. Each
 * entry is tagged with the caller's source file name, and its message is prefixed with
 * "[method:line]".
 */
package com.mobile.bonrix.esendrs.utils;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {

    @Test
    public void logsUnderCallerFileWithMethodAndLine() {
        ShadowLog.clear();
        DebugLog.e("m"); DebugLog.i("m"); DebugLog.d("m"); DebugLog.v("m"); DebugLog.w("m"); DebugLog.wtf("m");
        // All six calls sit on the line above, so this line's number minus one is the line every
        // message must quote. Splitting the calls across lines breaks the check.
        int line = new Throwable().getStackTrace()[0].getLineNumber() - 1;

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DebugLogTest.java");
        int[] levels = {Log.ERROR, Log.INFO, Log.DEBUG, Log.VERBOSE, Log.WARN, Log.ASSERT};
        assertEquals(levels.length, logs.size());
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i], logs.get(i).type);
            assertEquals("[logsUnderCallerFileWithMethodAndLine:" + line + "]m", logs.get(i).msg);
        }
    }
}
